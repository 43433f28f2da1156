/*
 * Routes clicks from the loader task search fragment, which is held as an untyped Object and cast
 * at each use. For kind 0 with a task set, isStartable picks between the load confirmation dialog
 * and the already-assigned dialog. Either way, the chosen dialog's builder message is built from
 * the tour number text on the search card. The dialog is then shown on the fragment's child
 * FragmentManager. A null task makes kind 0 a no-op.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.model.response.TaskResponseModel;
import app.dialog.AppDialogFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the loader task search screen. Kind 0 shows a confirmation dialog for
 * loaderTask, kind 1 navigates up, and any other kind throws
 * NullPointerException.
 */
public final class LoaderTaskSearchClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and is fixed at construction.
     */
    public final int kind;
    /**
     * Must be a LoaderTaskSearchFragment for kinds 0 and 1; anything else fails with
     * ClassCastException only when clicked.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            LoaderTaskSearchFragment loaderTaskSearchFragment = (LoaderTaskSearchFragment) this.target;
            TaskResponseModel taskResponseModel = loaderTaskSearchFragment.loaderTask;
            if (taskResponseModel != null) {
                // True selects loadConfirmationDialog with buildLoadMessage; false falls through
                // to assignedDialog with buildAssignedMessage.
                if (loaderTaskSearchFragment.isStartable(taskResponseModel)) {
                    LoaderTaskSearchFragment sourceFragment = (LoaderTaskSearchFragment) this.target;
                    AppDialogFragment dialogFragment = sourceFragment.loadConfirmationDialog;
                    // An unset dialog throws UninitializedPropertyAccessException naming
                    // tourSelectionDialog, before any view is read.
                    if (dialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tourSelectionDialog");
                        throw null;
                    }
                    AppDialogFragment.Builder builder = dialogFragment.builder;
                    // The tour number comes from tourSearchCard, then its onGoingTour child, then
                    // the tourNumber TextView inside it. A null at any step throws
                    // NullPointerException and leaves the message unchanged.
                    View cardView = sourceFragment.getBinding().tourSearchCard;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.tourSearchCard");
                    View onGoingTourView = cardView.findViewById(R.id.onGoingTour);
                    Intrinsics.checkNotNullExpressionValue(onGoingTourView, "binding.tourSearchCard.onGoingTour");
                    TextView textView = (TextView) onGoingTourView.findViewById(R.id.tourNumber);
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tourSearchCard.onGoingTour.tourNumber");
                    // The builder message is replaced on every click, so it reflects the tour
                    // number shown at that moment.
                    builder.message = sourceFragment.buildLoadMessage(textView.getText().toString());
                    LoaderTaskSearchFragment hostFragment = (LoaderTaskSearchFragment) this.target;
                    // The dialog field is read and null-checked a second time before showing. A
                    // null here throws the same exception after the message was already set.
                    AppDialogFragment shownDialog = hostFragment.loadConfirmationDialog;
                    if (shownDialog != null) {
                        FragmentManager fragmentManager = hostFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        // Each branch passes its own tag to showDialog: tourSelectionDialog here,
                        // tourAlreadyAssignedDialog below.
                        CoroutineUtilsKt.showDialog(shownDialog, fragmentManager, "tourSelectionDialog");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tourSelectionDialog");
                    throw null;
                }
                // Reached only when isStartable returns false.
                LoaderTaskSearchFragment sourceFragment = (LoaderTaskSearchFragment) this.target;
                AppDialogFragment dialogFragment = sourceFragment.assignedDialog;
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
                LoaderTaskSearchFragment hostFragment = (LoaderTaskSearchFragment) this.target;
                AppDialogFragment shownDialog = hostFragment.assignedDialog;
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
            ((LoaderTaskSearchFragment) this.target).getNavController().navigateUp();
        } else {
            throw null;
        }
    }

    /**
     * Neither argument is validated, so a mismatched kind and target only fails inside onClick.
     */
    public LoaderTaskSearchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
