/*
 * Routes clicks from the return task search fragment, held as an untyped Object. For kind 0 with a
 * selected task, needsVerification picks between the verify dialog and the already-assigned
 * dialog. The chosen dialog's builder message is filled from the tour number on the search card.
 * The dialog is then shown with the fragment's child FragmentManager. When selectedTask is null,
 * kind 0 does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.model.response.TaskResponseModel;
import app.dialog.AppDialogFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the return task search screen. Kind 0 shows a confirmation dialog for the
 * selected task, kind 1 navigates up, and any other kind throws
 * NullPointerException.
 */
public final class ReturnTaskSearchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and never changes after construction.
     */
    public final int kind;
    /**
     * Must be a ReturnTaskSearchFragment for kinds 0 and 1; any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ReturnTaskSearchFragment returnTaskSearchFragment = (ReturnTaskSearchFragment) this.target;
            TaskResponseModel taskResponseModel = returnTaskSearchFragment.selectedTask;
            if (taskResponseModel != null) {
                // True leads to verifyDialog and buildVerifyMessage; false falls through to
                // alreadyAssignedDialog and buildAssignedMessage.
                if (returnTaskSearchFragment.needsVerification(taskResponseModel)) {
                    ReturnTaskSearchFragment sourceFragment = (ReturnTaskSearchFragment) this.target;
                    AppDialogFragment dialogFragment = sourceFragment.verifyDialog;
                    // If the dialog was never set, UninitializedPropertyAccessException names
                    // tourSelectionDialog, and no view lookup happens.
                    if (dialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tourSelectionDialog");
                        throw null;
                    }
                    AppDialogFragment.Builder builder = dialogFragment.builder;
                    // The text is taken from the tourNumber TextView inside onGoingTour inside
                    // tourSearchCard. A missing view at any level throws NullPointerException
                    // before the message changes.
                    View cardView = sourceFragment.getBinding().tourSearchCard;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.tourSearchCard");
                    View onGoingTourView = cardView.findViewById(R.id.onGoingTour);
                    Intrinsics.checkNotNullExpressionValue(onGoingTourView, "binding.tourSearchCard.onGoingTour");
                    TextView textView = (TextView) onGoingTourView.findViewById(R.id.tourNumber);
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tourSearchCard.onGoingTour.tourNumber");
                    // The message is overwritten on every click with the tour number shown at that
                    // moment.
                    builder.message = sourceFragment.buildVerifyMessage(textView.getText().toString());
                    ReturnTaskSearchFragment hostFragment = (ReturnTaskSearchFragment) this.target;
                    // The field is read and checked again; if it is null now, the exception
                    // follows after the message was already written.
                    AppDialogFragment shownDialog = hostFragment.verifyDialog;
                    if (shownDialog != null) {
                        FragmentManager fragmentManager = hostFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        // The tag differs per branch: tourSelectionDialog here,
                        // tourAlreadyAssignedDialog in the other branch.
                        CoroutineUtilsKt.showDialog(shownDialog, fragmentManager, "tourSelectionDialog");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tourSelectionDialog");
                    throw null;
                }
                // Runs only when needsVerification returns false.
                ReturnTaskSearchFragment sourceFragment = (ReturnTaskSearchFragment) this.target;
                AppDialogFragment dialogFragment = sourceFragment.alreadyAssignedDialog;
                if (dialogFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tourAlreadyAssignedDialog");
                    throw null;
                }
                AppDialogFragment.Builder builder = dialogFragment.builder;
                View cardView = sourceFragment.getBinding().tourSearchCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.tourSearchCard");
                View onGoingTourView = cardView.findViewById(R.id.onGoingTour);
                Intrinsics.checkNotNullExpressionValue(onGoingTourView, "binding.tourSearchCard.onGoingTour");
                TextView textView = (TextView) onGoingTourView.findViewById(R.id.tourNumber);
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tourSearchCard.onGoingTour.tourNumber");
                builder.message = sourceFragment.buildAssignedMessage(textView.getText().toString());
                ReturnTaskSearchFragment hostFragment = (ReturnTaskSearchFragment) this.target;
                AppDialogFragment shownDialog = hostFragment.alreadyAssignedDialog;
                if (shownDialog != null) {
                    FragmentManager fragmentManager = hostFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    CoroutineUtilsKt.showDialog(shownDialog, fragmentManager, "tourAlreadyAssignedDialog");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tourAlreadyAssignedDialog");
                throw null;
            }
        } else if (i == 1) {
            ((ReturnTaskSearchFragment) this.target).getNavController().navigateUp();
        } else {
            throw null;
        }
    }

    /**
     * No check ties kind to target, so a bad pairing surfaces only on click.
     */
    public ReturnTaskSearchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
