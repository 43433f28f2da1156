package com.tech.bazaar.warehouse_operations

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun start() {
        TestApp.startBackend()
    }

    @After
    fun stop() = TestApp.stopBackend()

    @Test
    fun startShowsTheLoginScreen() {
        val activity = TestApp.launch().get()
        println(TestApp.viewTree(activity.window.decorView))
        assertEquals(R.id.loginFragment, activity.navController.currentDestination!!.id)
    }
}
