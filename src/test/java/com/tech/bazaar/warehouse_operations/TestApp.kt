package com.tech.bazaar.warehouse_operations

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.di.ApplicationComponent
import app.login.model.LoginModel
import app.user.model.BazaarUser
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import warehouse.backend.WarehouseBackend

/**
 * Starts the program as Android starts it, with Robolectric as the host: Robolectric has created
 * AppApplication from the manifest; this starts the backend stand-in on a free loopback port, points
 * the app at it and launches HomeActivity. Shared by StartApp and the tests that drive the screens.
 */
object TestApp {
    lateinit var backend: WarehouseBackend

    val app: AppApplication get() = RuntimeEnvironment.getApplication() as AppApplication
    val component: ApplicationComponent get() = app.generatedComponent() as ApplicationComponent

    fun startBackend(): WarehouseBackend {
        backend = WarehouseBackend.start()
        System.setProperty("warehouse.api.baseUrl", backend.url())
        return backend
    }

    fun stopBackend() {
        backend.stop()
        System.clearProperty("warehouse.api.baseUrl")
    }

    /** Stores the staff member as the login screen leaves it: user and tokens, then the staff profile. */
    fun logIn(phone: String = "03001234567", password: String = "loader-pass") = runBlocking {
        val users = component.userRepository
        val body = ApplicationComponent.provideApiService(component).login(LoginModel(phone, password)).body()!!
        users.saveUser(BazaarUser(body.userInfo.id, body.userInfo.fullName, "", phone, "", "",
            body.token, body.refreshToken, body.expiresAt, null))
        val user = users.user
        user.bazaarStaff = ApplicationComponent.provideApiService(component).getUserInfo().body()
        users.saveUser(user)
    }

    fun launch(): ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Types [text] into [field] a key at a time, as the soft keyboard commits each key. */
    fun type(field: EditText, text: String) {
        field.requestFocus()
        val keyboard = field.onCreateInputConnection(EditorInfo())
        text.forEach { keyboard.commitText(it.toString(), 1) }
        idle()
    }

    /** The view tree as text: one line a view, its class, id and text when it shows any. */
    fun viewTree(view: View, depth: Int = 0): String {
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val hidden = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val line = "  ".repeat(depth) + view.javaClass.simpleName + id + text + hidden + "\n"
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { viewTree(g.getChildAt(it), depth + 1) } } ?: "")
    }
}
