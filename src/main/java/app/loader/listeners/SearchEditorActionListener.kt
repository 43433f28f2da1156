/*
 * Reacts to the search key on the task search field. It hides the tour number hint, the progress
 * and the keyboard, then sends the typed keyword as a SearchTask to the view model. Any other
 * editor action returns false, so the TextView keeps its default handling.
 */
package app.loader.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.home.hide
import app.ui.home.hideKeyboard
import loader.task.action.TaskLoaderAction.SearchTask
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment
import kotlinx.coroutines.launch

class SearchEditorActionListener(
    private val fragment: LoaderTaskSearchFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        val actionHandled = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.binding.tourNumberHint.hide()
            fragment.hideProgress()
            view.hideKeyboard()
            // Launched on the fragment's scope because onEditorAction cannot suspend, while send
            // can; the listener returns before the keyword is delivered.
            fragment.scope.launch {
                LoaderTaskSearchFragment.getViewModel(fragment).itemChannel.send(
                    SearchTask(
                        fragment.binding.searchLayout.keyword.text.toString()
                    )
                )
            }
            true
        } else {
            false
        }
        return actionHandled
    }

}
