package com.tech.bazaar.warehouse_operations

import app.analytics.events.BaseEvent
import com.google.firebase.FirebaseApp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The process start: AppApplication injected by its component, analytics on the bus, Firebase's default app, the feature flag stored. */
@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {
    @Test
    fun startInjectsTheAppSubscribesAnalyticsAndStoresTheFlag() {
        val app = TestApp.app
        assertTrue(EventBus.getDefault().isRegistered(app.analyticsInitializer))
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(BaseEvent::class.java))
        assertEquals(listOf(FirebaseApp.DEFAULT_APP_NAME), FirebaseApp.getApps(app).map { it.name })
        TestApp.idle()
        // src/test/resources/firestore.json turns certificate transparency on: the next API client adds it
        assertTrue(app.sharedHelper.isCertTransEnabled())
    }
}
