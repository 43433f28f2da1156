/*
 * Focuses the EditText and requests the soft keyboard for it when run.
 */
package app.loader.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment

class ShowKeyboardRunnable(
    private val fragment: LoaderTaskSearchFragment,
    private val editText: EditText
) : Runnable {

    override fun run() {
        editText.requestFocus()
        // With no attached activity, the field still takes focus but no keyboard is requested.
        val inputMethodManager =
            fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

}
