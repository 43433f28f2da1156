/*
 * Applies a choice from the selection bottom sheet to the vehicle metadata view model and closes
 * the sheet. When the type equals the literal "Gaari ke type", the chosen name goes to
 * subtitleText, and any other non-null type puts it in errorText. These are the fields
 * VehicleMetadataSaveAction later saves.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment;

import app.model.ui.BottomSheetListVhModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleTypeSelection extends Lambda implements Function2 {
    private final LoaderVehicleMetadataFragment fragment;

    @Override
    public Object invoke(Object data, Object type) {
        BottomSheetListVhModel data1 = (BottomSheetListVhModel) data;
        String type1 = (String) type;
        Intrinsics.checkNotNullParameter(data1, "data");
        Intrinsics.checkNotNullParameter(type1, "type");
        // areEqual compares by content, so the type must match this literal exactly, including
        // case.
        if (Intrinsics.areEqual(type1, "Gaari ke type")) {

            fragment.getViewModel().subtitleText.set(data1.name);
        } else {
            fragment.getViewModel().errorText.set(data1.name);
        }
        // Button state is recomputed before the selection sheet is dismissed.
        fragment.updateCompleteButtonState();
        fragment.selectionSheet.dismiss();
        return Unit.INSTANCE;
    }

    public VehicleTypeSelection(
            LoaderVehicleMetadataFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
