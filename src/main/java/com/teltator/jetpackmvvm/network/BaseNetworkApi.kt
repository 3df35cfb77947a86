package com.teltator.jetpackmvvm.network

/** Base of the app's network setup (NetworkApi); the app builds its clients in its own factories. */
abstract class BaseNetworkApi
