package app.counter;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener for window focus changes,
 * which automatically removes itself from
 * the view tree observer after the window gains focus.
 */
public final class SelfRemovingFocusListener
        implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public SelfRemovingFocusListener(View view) {
        this.view = view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Acts on the first focus gain only: it runs the helper, then unregisters itself so later
        // focus changes are ignored.
        if (hasFocus) {
            ViewFocusHelper.instance.onWindowFocused(view);
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
