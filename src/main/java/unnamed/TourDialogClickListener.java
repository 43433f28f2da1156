package unnamed;

import android.view.View;

import app.warehouse.ops.core.dialog.ConfirmationDialogFragment;

/**
 * Button handler for a ConfirmationDialogFragment. Kind 0 runs the builder's negative action and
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
        // A0(false, false) is called first, then the action runs only if one is set.
        if (i == 0) {
            ((ConfirmationDialogFragment) this.target).A0(false, false);
            w.r.b.a<w.m> negativeAction = ((ConfirmationDialogFragment) this.target).builder.negativeAction;
            if (negativeAction != null) {
                negativeAction.invoke();
            }
        } else if (i == 1) {
            ((ConfirmationDialogFragment) this.target).A0(false, false);
            w.r.b.a<w.m> positiveAction = ((ConfirmationDialogFragment) this.target).builder.positiveAction;
            if (positiveAction != null) {
                positiveAction.invoke();
            }
        } else {
            throw null;
        }
    }
}
