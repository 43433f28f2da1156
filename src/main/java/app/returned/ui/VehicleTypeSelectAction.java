/*
 * Handles a selection in the vehicle metadata bottom sheet list. The type string decides which
 * view model field receives the chosen entry's name. The complete button is then re-evaluated and
 * the dialog closed.
 */
package app.returned.ui;

import androidx.databinding.ObservableField;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment;

import app.completed.ui.BottomSheetListFragment;
import app.model.ui.BottomSheetListVhModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeSelectAction extends Lambda<Unit> implements Function2<BottomSheetListVhModel, String, Unit> {
    public final ReturnVehicleMetadataFragment fragment;

    public VehicleTypeSelectAction(ReturnVehicleMetadataFragment returnVehicleMetadataFragment) {
        super(2);
        this.fragment = returnVehicleMetadataFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(BottomSheetListVhModel bottomSheetListVhModel, String str) {
        ObservableField<String> observableValue;
        BottomSheetListVhModel bottomSheetListVhModel2 = bottomSheetListVhModel;
        String str2 = str;
        Intrinsics.checkNotNullParameter(bottomSheetListVhModel2, "data");
        Intrinsics.checkNotNullParameter(str2, "type");
        int sheetCount = BottomSheetListFragment.DEFAULT_INDEX;
        // Only an exact, case-sensitive match on this label writes to the vehicle type field. Any
        // other type string, including an unexpected one, writes to the dock field.
        if (Intrinsics.areEqual(str2, "Gaari ke type")) {
            ReturnVehicleMetadataFragment returnVehicleMetadataFragment = this.fragment;
            int i = ReturnVehicleMetadataFragment.INITIAL_COUNT;
            observableValue = returnVehicleMetadataFragment.getViewModel().getVehicleTypeField();
        } else {
            ReturnVehicleMetadataFragment returnVehicleMetadataFragment2 = this.fragment;
            int i2 = ReturnVehicleMetadataFragment.INITIAL_COUNT;
            observableValue = returnVehicleMetadataFragment2.getViewModel().getDockField();
        }
        // ObservableField.set notifies its observers when the value differs, so views bound to the
        // field show the chosen name.
        observableValue.set(bottomSheetListVhModel2.name);
        this.fragment.updateCompleteButtonState();
        // The fragment's bottomSheetDialog is dismissed last, after the field and the button state
        // are up to date.
        this.fragment.bottomSheetDialog.dismiss();
        return Unit.INSTANCE;
    }
}
