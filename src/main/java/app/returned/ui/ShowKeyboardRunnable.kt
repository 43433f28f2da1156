package app.returned.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment

class ShowKeyboardRunnable(
    private val fragment: ReturnTaskSearchFragment,
    private val input: EditText,
) : Runnable {
    override fun run() {
        // Show soft keyboard
        input.requestFocus()
        // A fragment no longer attached has no activity, and then no keyboard is shown.
        val keyboard =
            fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // SHOW_IMPLICIT is a request the system may decline.
        keyboard.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
