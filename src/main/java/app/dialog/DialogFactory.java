/*
 * Builds preconfigured AppDialogFragment instances from app resources: each method fills a fresh
 * Builder with localized strings, drawables, a color and the caller's callbacks, and returns a
 * fragment that has not yet been shown. The Resources and Context given to the constructor are
 * kept for the factory's lifetime and used for every lookup.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.tech.bazaar.warehouse_operations.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {

    public final Resources res;

    public final Context context;

    /**
     * Two-button dialog with green_round_corner behind the positive button and
     * red_hollow_round_corner plus a red label on the negative one; it cannot be cancelled.
     */
    public final AppDialogFragment confirmationDialog(
            Function0<Unit> onPositiveAction,
            Function0<Unit> onNegativeAction,
            String message
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppDialogFragment.Builder dialogBuilder = new AppDialogFragment.Builder();
        dialogBuilder.title = res.getString(R.string.confirmation);
        dialogBuilder.message = message;
        dialogBuilder.positiveButtonText = res.getString(R.string.positive);
        dialogBuilder.negativeButtonText = res.getString(R.string.negative);
        dialogBuilder.positiveButtonDrawable = ContextCompat.getDrawable(context, R.drawable.green_round_corner);
        dialogBuilder.negativeButtonDrawable = ContextCompat.getDrawable(context, R.drawable.red_hollow_round_corner);
        // The color int is stored as its decimal string because the builder keeps colors as text;
        // AppDialogFragment parses it back with Integer.parseInt.
        dialogBuilder.negativeButtonTextColor = String.valueOf(res.getColor(R.color.shippppr_red));
        dialogBuilder.positiveAction = onPositiveAction;
        dialogBuilder.negativeAction = onNegativeAction;
        dialogBuilder.isCancelable = false;
        return new AppDialogFragment(dialogBuilder);
    }

    /**
     * Leaves the negative label null, so AppDialogFragment sends the negative button down its hide
     * path and labels only the positive button.
     */
    public final AppDialogFragment alreadyAssignedDialog(
            Function0<Unit> onPositiveAction,
            String message
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppDialogFragment.Builder dialogBuilder = new AppDialogFragment.Builder();
        dialogBuilder.title = res.getString(R.string.already_assigned);
        dialogBuilder.message = message;
        dialogBuilder.positiveButtonText = res.getString(R.string.search_again);
        dialogBuilder.positiveButtonDrawable = ContextCompat.getDrawable(context, R.drawable.black_round_corner);
        dialogBuilder.positiveAction = onPositiveAction;
        dialogBuilder.isCancelable = false;
        return new AppDialogFragment(dialogBuilder);
    }

    public DialogFactory(Resources res, Context context) {
        Intrinsics.checkNotNullParameter(res, "res");
        Intrinsics.checkNotNullParameter(context, "context");
        this.res = res;
        this.context = context;
    }
}
