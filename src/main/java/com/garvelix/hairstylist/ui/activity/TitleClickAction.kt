package com.garvelix.hairstylist.ui.activity
