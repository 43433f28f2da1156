package app.login.coroutines

import androidx.lifecycle.viewModelScope
import app.login.state.LoginState
import app.warehouse.state.ScreenState
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

suspend fun LoginViewModel.intentHandler() {
    // consumeAsFlow allows only one collection of the channel, so calling this function a second
    // time fails. Each branch launches its own job, and collection does not wait for it.
    eventFlow.consumeAsFlow().collect { state ->

        when (state) {
            is LoginState.Idle ->  // Login submitted: check the input, then log in
            {
                val username = phoneNumber.get()?.trim().orEmpty()
                val password = password.get().orEmpty()

                // Blank input is dropped without emitting any state.
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // Reset is set before loginApi starts, so it always comes ahead of the login
                    // result.
                    stateFlow.value = ScreenState.Reset.INSTANCE
                    // Call the API
                    viewModelScope.launch { loginApi(username, password) }
                }
            }

            is LoginState.Loading ->   // Load the staff data of the logged-in user
                viewModelScope.launch { getWarehouseStaff() }

            is LoginState.Empty ->
                viewModelScope.launch { fetchWarehouseInformation() }

            else -> {}
        }
    }
}

/** The view model's launched body: it runs [intentHandler] for the view model's lifetime. */
class IntentHandlerTask(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.intentHandler()
}
