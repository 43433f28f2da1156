package app.analytics.events

import android.content.Context
import app.config.ConfigPreferences
import app.config.UserStorage
import app.counter.CalendarHolder
import app.source.EmptyLabel
import app.ui.home.launch
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Hands the app's analytics events to Mixpanel: [init] subscribes it to the event bus, and every
 * [BaseEvent] posted there is tracked under its name with its properties. It also sets up the
 * logged-in user's Mixpanel profile.
 */
class AnalyticsInitializer(
    val context: Context,
    val eventBus: EventBus,
    val label: EmptyLabel,
    @JvmField val userRepository: UserStorage,
    @JvmField val mixPanel: MixpanelAPI,
    val calendar: CalendarHolder,
    val sharedHelper: ConfigPreferences
) {
    /** Profile setup runs here, off the main thread, for as long as the app lives. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    @Subscribe
    fun onEvent(event: BaseEvent) {
        mixPanel.track(event.eventName, JSONObject(event.additionalProperties ?: HashMap<String, Any>()))
    }

    fun setupMixpanelProfile() {
        @Suppress("UNCHECKED_CAST")
        launch(scope, null, null, MixPanelProfileSetup(this, null) as suspend CoroutineScope.() -> Unit, 3, null)
    }

    /** The previous user's super properties go before the new user's are registered. */
    fun prepareSuperProperties() {
        mixPanel.clearSuperProperties()
    }
}
