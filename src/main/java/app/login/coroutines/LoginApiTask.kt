/*
 * Sends the credentials to login, stores a BazaarUser built from the reply, and publishes
 * LoginSuccess with the reply data. Failures become LoginError states.
 */
package app.login.coroutines

import app.login.model.LoginModel
import app.warehouse.state.ScreenState
import app.user.model.BazaarUser
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel

suspend fun LoginViewModel.loginApi(
    username: String,
    password: String
) {
    try {
        val response = repoManager.login(
            LoginModel(username, password)
        )

        if (response.isSuccessful() && response.body() != null) {

            // The null check above makes this !! assertion hold.
            val loginData = response.body()!!
            val userInfo = loginData.userInfo

            // userId, firstName, lastName, phone, company, email, token, refreshToken, expiresAt, staff
            val user = BazaarUser(
                userInfo.id, userInfo.fullName, "", userInfo.phoneNumber, "", "",
                loginData.token, loginData.refreshToken, loginData.expiresAt, null
            )

            // The saved user takes only id, full name, phone and tokens from the reply. Staff
            // stays null until getWarehouseStaff sets it.
            repoManager.saveUser(user)

            stateFlow.value = ScreenState.LoginSuccess(loginData)
        } else {
            // A completed call that fails or has no body gets the not-found message. A thrown
            // exception gets the network-failure message.
            stateFlow.value = ScreenState.LoginError(
                context.getString(R.string.login_failure_not_found_message)
            )
        }

    } catch (e: Exception) {
        stateFlow.value = ScreenState.LoginError(
            context.getString(R.string.network_failure_message)
        )
    }
}
