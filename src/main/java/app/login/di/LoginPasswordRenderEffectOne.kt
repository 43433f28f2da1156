/*
 * Sends one loading event into the password screen view model's event stream when render is
 * called.
 */
package app.login.di

import app.login.state.LoginState
import com.tech.bazaar.warehouse_operations.login.view.LoginPasswordFragment

class LoginPasswordRenderEffectOne(
    private val fragment: LoginPasswordFragment
) {
    suspend fun render() {
        fragment.viewModel.eventFlow.send(LoginState.Loading.INSTANCE)
    }
}
