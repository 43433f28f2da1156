/*
 * Handles text changes on the vehicle metadata screen. Apart from null checks it ignores the new
 * text and index, and only asks the fragment to re-evaluate its complete button state.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleTextChangeAction extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final ReturnVehicleMetadataFragment fragment;

    public VehicleTextChangeAction(ReturnVehicleMetadataFragment returnVehicleMetadataFragment) {
        super(2);
        this.fragment = returnVehicleMetadataFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(String str, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(str, "text");
        int i = ReturnVehicleMetadataFragment.INITIAL_COUNT;
        // updateCompleteButtonState takes no arguments, so the button follows the fragment's own
        // state rather than the text passed in.
        this.fragment.updateCompleteButtonState();
        return Unit.INSTANCE;
    }
}
