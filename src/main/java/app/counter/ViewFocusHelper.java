package app.counter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Brings up the keyboard for a view once its window has focus (SelfRemovingFocusListener calls it
 * on the first focus gain).
 */
public final class ViewFocusHelper {

    public static final ViewFocusHelper instance = new ViewFocusHelper();

    public void onWindowFocused(View view) {
        if (view.isFocused()) {
            view.post(() -> {
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }
}
