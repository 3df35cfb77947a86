package com.garvelix.hairstylist.start

import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base of the Robolectric tests: the app started from its manifest, providers included. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Runs before every test, because each test gets a fresh App whose providers Robolectric does
     * not create.
     */
    @Before
    fun startProviders() = ManifestProviders.install()
}
