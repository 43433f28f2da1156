package app.login.coroutines

import androidx.lifecycle.viewModelScope
import app.login.state.LoginState
import app.warehouse.state.ScreenState
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel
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
                val username = errorMessage.value?.trim().orEmpty()
                val password = successMessage.value.orEmpty()

                // Blank input is dropped without emitting any state.
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // Reset is set before loginApi starts, so it always comes ahead of the login
                    // result.
                    stateFlow.value = ScreenState.Reset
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
