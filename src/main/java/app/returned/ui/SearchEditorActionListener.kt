/*
 * Handles the search key of the keyword field by hiding the hint, calling hideProgress, closing
 * the keyboard and sending a SearchTaskAction to the view model from the fragment's scope; other
 * editor actions return false for default handling.
 */
package app.returned.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import app.ui.home.hide
import app.ui.home.hideKeyboard
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment
import kotlinx.coroutines.launch

class SearchEditorActionListener(val fragment: ReturnTaskSearchFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                fragment.binding.tourNumberHint.hide()
                fragment.hideProgress()
                v!!.hideKeyboard()
                // The keyword is read inside the coroutine, so it is the field's text when the
                // coroutine runs.
                fragment.scope.launch {
                    ReturnTaskSearchFragment.viewModelOf(fragment).itemChannel.send(
                        ReturnTaskAction.SearchTaskAction(
                            fragment.binding.searchLayout.keyword.text.toString()
                        )
                    )
                }
                return true
            }
            else -> {
                return false
            }
        }
    }
}
