/*
 * Drives the password login screen from the view model's state flow. Each state is logged, then
 * turned into a button animation, an error snackbar, an event sent back to the view model, or
 * navigation. A successful staff lookup stores the assigned job on the fragment, and the Empty
 * state later reads it back to choose the next navigation graph. All three error states share the
 * same steps: revert the button and show a snackbar.
 */
package app.login.di

import app.login.model.WarehouseTaskType
import app.warehouse.state.ScreenState
import app.ui.home.showSnackbar
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import br.com.simplepass.loadingbutton.animatedDrawables.ProgressType
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.login.view.LoginPasswordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginPasswordStateCollector(
    private val fragment: LoginPasswordFragment, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()


    suspend fun collect() {
        // States are handled one at a time in the order they are emitted, because collect runs its
        // block sequentially.
        fragment.viewModel.stateFlow.collect { state ->
            fragment.logger.logger.debug(state.toString())
            when (state) {
                is ScreenState.Initial -> {

                }

                is ScreenState.Reset -> {
                    // Reset restarts the button's indeterminate progress spinner.
                    with(fragment.binding.loginButton) {
                        progressType = ProgressType.INDETERMINATE
                        startAnimation()
                    }
                }

                is ScreenState.LoginSuccess -> {
                    // Sending from a new coroutine lets the collector move on to the next state
                    // without waiting for the send to finish.
                    fragment.scope.launch {
                        LoginPasswordRenderEffectOne(fragment).render()
                    }
                }

                is ScreenState.LoginError -> {
                    with(fragment.binding) {
                        loginButton.revertAnimation()
                        // The snackbar's returned handle overwrites any handle already held in
                        // fragment.disposable.
                        fragment.disposable = loginRoot.showSnackbar(
                            hiltContext = fragment.requireContext(),
                            uiError = state.error
                        )
                    }
                }

                is ScreenState.GetWarehouseStaffSuccess -> {
                    // A missing job is stored as "", which later parses to WarehouseTaskType.UNKNOWN.
                    fragment.savedPhone = state.appUser.bazaarStaff?.assignedJob ?: ""

                    fragment.analyticsInitializer.setupMixpanelProfile()

                    // savedPhone is assigned before this launch, so the job is already stored when
                    // the empty event goes out.
                    fragment.scope.launch {
                        LoginPasswordRenderEffectTwo(fragment).render()
                    }
                }

                is ScreenState.GetWareHouseInformationError -> {
                    with(fragment.binding) {
                        loginButton.revertAnimation()
                        fragment.disposable = loginRoot.showSnackbar(
                            hiltContext = fragment.requireContext(),
                            uiError = state.error
                        )
                    }
                }

                is ScreenState.Empty -> {
                    // Finishes the progress animation with a green background and a done icon
                    // before navigating away.
                    with(fragment.binding.loginButton) {
                        val green = ContextCompat.getColor(fragment.requireContext(), R.color.button_green)
                        val icon = BitmapFactory.decodeResource(fragment.resources, R.drawable.ic_done_white_48dp)
                        doneLoadingAnimation(green, icon)
                    }
                    val job = fragment.savedPhone
                    // If savedPhone is null, the job type falls back to UNKNOWN.
                    val jobType = if (job != null) {
                        try {
                            // Example: "LOADER" maps to LOAD, and any exact constant name maps to
                            // that constant. An empty string or any other value makes valueOf
                            // throw, which gives UNKNOWN.
                            if (job == "LOADER") WarehouseTaskType.LOAD else WarehouseTaskType.valueOf(job)
                        } catch (e: Exception) {
                            WarehouseTaskType.UNKNOWN
                        }
                    } else {
                        WarehouseTaskType.UNKNOWN
                    }
                    // The branch depends only on enum position, so reordering WarehouseTaskType
                    // changes which graph opens.
                    val navController = fragment.navController
                    // The job type at ordinal 3 opens the return flow, every other one the loader flow.
                    navController.navigate(
                        if (jobType.ordinal == 3) R.id.action_loginPasswordFragment_to_return_nav_graph else R.id.action_loginPasswordFragment_to_loader_nav_graph,
                        null,
                        null
                    )
                }

                is ScreenState.GetWarehouseStaffError -> {
                    // A staff lookup failure is handled the same way as a login failure.
                    with(fragment.binding) {
                        loginButton.revertAnimation()
                        fragment.disposable = loginRoot.showSnackbar(
                            hiltContext = fragment.requireContext(),
                            uiError = state.error
                        )
                    }
                }

            }
        }
    }
}
