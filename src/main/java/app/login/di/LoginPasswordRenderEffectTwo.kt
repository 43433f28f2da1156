/*
 * Sends one empty event into the password screen view model's event stream when render is called.
 */
package app.login.di

import app.login.state.LoginState
import com.tech.bazaar.warehouse_operations.login.view.LoginPasswordFragment

class LoginPasswordRenderEffectTwo(
    private val fragment: LoginPasswordFragment
) {
    suspend fun render() {
        fragment.viewModel.eventFlow.send(LoginState.Empty.INSTANCE)

    }
}
