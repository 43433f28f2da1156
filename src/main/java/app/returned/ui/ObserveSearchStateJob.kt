/*
 * Collects the search fragment's view model state flow and maps each ReturnTaskState onto the
 * fragment's views. Most states first call showProgress. Idle shows a snackbar, cancelled
 * navigates onward, and not-found shows the empty view. A success either shows the empty view or
 * fills the tour card, whose icon and next arrow depend on needsVerification. Empty and loading
 * states change nothing.
 */
package app.returned.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.returned.state.ReturnTaskState
import app.ui.home.hide
import app.ui.home.show
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ObserveSearchStateJob(private val fragment: ReturnTaskSearchFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect handles each emitted state in turn, so this call keeps the coroutine busy until
        // the flow ends or the scope is cancelled.
        ReturnTaskSearchFragment.viewModelOf(fragment).stateFlow.collect { returnTaskState ->
            when (returnTaskState) {
                is ReturnTaskState.EmptyState -> {}
                is ReturnTaskState.IdleState -> {
                    fragment.showProgress()
                    fragment.binding.statusLoader.hide()
                    // For Idle, the loader is hidden and a fixed snackbar message is shown, with
                    // no view changes.
                    fragment.homeActivity.showSnackbar("Dobara koshish karein")
                }
                is ReturnTaskState.CancelledState -> {
                    fragment.showProgress()
                    fragment.binding.statusLoader.hide()
                    // Null arguments and options open the destination with no arguments and
                    // default navigation options.
                    fragment.navController.navigate(
                        R.id.action_tourSearchFragment_to_tourItemFragment, null, null
                    )
                }
                is ReturnTaskState.LoadingState -> {}
                is ReturnTaskState.RefreshingState -> {
                    fragment.showProgress()
                }
                is ReturnTaskState.NotFoundState -> {
                    fragment.showProgress()
                    fragment.binding.searchEmpty.show()
                    fragment.binding.tourSearchCard.hide()
                }
                is ReturnTaskState.ReturnTaskDetailsSuccess -> {
                    fragment.showProgress()
                    // A success carrying no task model is shown the same way as NotFoundState.
                    if (returnTaskState.taskResponseModel == null) {
                        fragment.binding.searchEmpty.show()
                        fragment.binding.tourSearchCard.hide()
                    } else {
                        if (fragment.needsVerification(returnTaskState.taskResponseModel)) {
                            // selectedTask is set in both branches, so it follows the last
                            // non-null success whether or not verification is needed.
                            fragment.selectedTask = returnTaskState.taskResponseModel
                            fragment.binding.searchEmpty.hide()
                            fragment.binding.tourSearchCard.show()
                            // Each lookup goes from the onGoingTour view up to its hierarchy's
                            // root, then finds the target by id; a !! throws if onGoingTour or the
                            // target is missing.
                            fragment.binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!.rootView
                                .findViewById<ImageView>(R.id.tourStatusIcon)!!.setImageResource(
                                    R.drawable.ic_tour_icon_ongoing
                                )
                            fragment.binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!.rootView
                                .findViewById<ImageView>(R.id.tourNextIcon).show()
                            fragment.binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!.rootView
                                .findViewById<TextView>(R.id.tourNumber)!!.text =
                                returnTaskState.taskResponseModel.tourNumber
                        } else {
                            fragment.selectedTask = returnTaskState.taskResponseModel
                            fragment.binding.searchEmpty.hide()
                            fragment.binding.tourSearchCard.show()
                            // Tasks that need no verification get the already-assigned icon and no
                            // next arrow, but still show their tour number.
                            fragment.binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!.rootView
                                .findViewById<ImageView>(R.id.tourStatusIcon)!!.setImageResource(
                                    R.drawable.ic_icon_already_assigned
                                )
                            fragment.binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!.rootView
                                .findViewById<ImageView>(R.id.tourNextIcon).hide()
                            fragment.binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!.rootView
                                .findViewById<TextView>(R.id.tourNumber)!!.text =
                                returnTaskState.taskResponseModel.tourNumber
                        }
                    }
                }
                is ReturnTaskState.ErrorState -> {
                    // Errors only call showProgress; no message or empty view is shown.
                    fragment.showProgress()
                }
            }
        }
    }
}
