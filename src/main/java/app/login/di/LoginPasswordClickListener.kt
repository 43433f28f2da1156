/*
 * On a click, it launches a coroutine in the fragment's scope that copies the phone argument into
 * the view model and then sends an idle event.
 */
package app.login.di

import android.view.View
import app.login.state.LoginState
import com.tech.bazaar.warehouse_operations.login.view.LoginPasswordFragment
import kotlinx.coroutines.launch

class LoginPasswordClickListener(
    val fragment: LoginPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.scope.launch {
            // Stores null when the fragment has no arguments or they hold no phone entry.
            fragment.viewModel.phoneNumber.set(
                fragment.arguments?.getString("phone")
            )
            fragment.viewModel.eventFlow.send(LoginState.Idle.INSTANCE)
        }
    }
}
