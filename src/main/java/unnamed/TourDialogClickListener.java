package unnamed;

import android.view.View;

import app.dialog.AppDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button handler for an AppDialogFragment. Kind 0 runs the builder's negative action and
 * kind 1 runs the positive one; other kinds throw NullPointerException.
 */
public final class TourDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TourDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // The dialog is dismissed first, then the action runs only if one is set.
        if (i == 0) {
            ((AppDialogFragment) this.target).dismiss();
            Function0<Unit> negativeAction = ((AppDialogFragment) this.target).builder.negativeAction;
            if (negativeAction != null) {
                negativeAction.invoke();
            }
        } else if (i == 1) {
            ((AppDialogFragment) this.target).dismiss();
            Function0<Unit> positiveAction = ((AppDialogFragment) this.target).builder.positiveAction;
            if (positiveAction != null) {
                positiveAction.invoke();
            }
        } else {
            throw null;
        }
    }
}
