/*
 * Loads the staff record, attaches it to the stored current user, saves that user, then reports
 * success with the user through stateFlow.
 */
package app.login.coroutines

import app.warehouse.state.ScreenState
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel

suspend fun LoginViewModel.getWarehouseStaff() {
    try {
        val response = repoManager.getWarehouseStaff()

        // A failed response, an empty body, a missing current user or any exception all end in the
        // same network-failure error state.
        if (response.isSuccessful() && response.body() != null) {

            val currentUser = repoManager.getCurrentUser()

            if (currentUser != null) {
                currentUser.bazaarStaff = response.body()
                // Success is set only after saveUser returns.
                repoManager.saveUser(currentUser)

                stateFlow.value = ScreenState.GetWarehouseStaffSuccess(currentUser)
            } else {
                stateFlow.value =
                    ScreenState.GetWarehouseStaffError(context.getString(R.string.network_failure_message))
            }

        } else {
            stateFlow.value =
                ScreenState.GetWarehouseStaffError(context.getString(R.string.network_failure_message))
        }

    } catch (e: Exception) {
        stateFlow.value =
            ScreenState.GetWarehouseStaffError(context.getString(R.string.network_failure_message))
    }
}
