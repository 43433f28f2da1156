/*
 * Subscribes to the login view model's state flow and ignores every emitted state; invoke lets the
 * object run as a suspend block over a CoroutineScope.
 */
package app.login.di

import com.tech.bazaar.warehouse_operations.login.view.LoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class LoginFragmentStateCollector(
    private val fragment: LoginFragment, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; collection runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewModel.stateFlow.collect { state ->
            // This screen does not react to the emitted states.
        }
    }
}
