package app.login.di

import com.tech.bazaar.warehouse_operations.login.view.LoginFragment
import kotlinx.coroutines.flow.collect

class LoginFragmentStateCollector(
    private val fragment: LoginFragment
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        fragment.viewModel.stateFlow.collect { state ->
            // This screen does not react to the emitted states.
        }
    }
}
