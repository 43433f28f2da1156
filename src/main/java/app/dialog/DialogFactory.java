package app.dialog;

import android.content.Context;
import android.content.res.Resources;

import com.tech.bazaar.warehouse_operations.R;

import w.m;
import w.r.c.j;

/**
 * Builds the app's preset dialogs from string, color and drawable resources.
 */
public final class DialogFactory {

    public final Resources res;

    public final Context context;

    /**
     * A two-button confirmation that cannot be cancelled, so the user must pick a button.
     */
    public final AppDialogFragment confirmationDialog(
            w.r.b.a<m> onPositiveAction,
            w.r.b.a<m> onNegativeAction,
            String message
    ) {
        j.e(message, "message");
        AppDialogFragment.Builder dialogBuilder = new AppDialogFragment.Builder();
        dialogBuilder.title = res.getString(R.string.confirmation);
        dialogBuilder.message = message;
        dialogBuilder.positiveButtonText = res.getString(R.string.positive);
        dialogBuilder.negativeButtonText = res.getString(R.string.negative);
        dialogBuilder.positiveButtonDrawable = q.h.c.a.c(context, R.drawable.green_round_corner);
        dialogBuilder.negativeButtonDrawable = q.h.c.a.c(context, R.drawable.red_hollow_round_corner);
        // Stored as the decimal form of the color int because AppDialogFragment parses it back
        // with Integer.parseInt.
        dialogBuilder.negativeButtonTextColor = String.valueOf(res.getColor(R.color.shippppr_red));
        dialogBuilder.positiveAction = onPositiveAction;
        dialogBuilder.negativeAction = onNegativeAction;
        dialogBuilder.isCancelable = false;
        return new AppDialogFragment(dialogBuilder);
    }

    /**
     * No negative text is set, so only the positive button is shown.
     */
    public final AppDialogFragment alreadyAssignedDialog(
            w.r.b.a<m> onPositiveAction,
            String message
    ) {
        j.e(message, "message");
        AppDialogFragment.Builder dialogBuilder = new AppDialogFragment.Builder();
        dialogBuilder.title = res.getString(R.string.already_assigned);
        dialogBuilder.message = message;
        dialogBuilder.positiveButtonText = res.getString(R.string.search_again);
        dialogBuilder.positiveButtonDrawable = q.h.c.a.c(context, R.drawable.black_round_corner);
        dialogBuilder.positiveAction = onPositiveAction;
        dialogBuilder.isCancelable = false;
        return new AppDialogFragment(dialogBuilder);
    }

    public DialogFactory(Resources res, Context context) {
        j.e(res, "res");
        j.e(context, "context");
        this.res = res;
        this.context = context;
    }
}
