/*
 * Text-change callback for the vehicle metadata screen. After checking that the text is non-null,
 * it only asks the fragment to recompute its complete button, whatever the text or type.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleTextCallback extends Lambda implements Function2 {
    private final LoaderVehicleMetadataFragment fragment;


    @Override
    public Object invoke(Object text, Object type) {
        String text1 = (String) text;
        int type1 = ((Number) type).intValue();
        Intrinsics.checkNotNullParameter(text1, "text");
        // This runs on each change, so the button state follows every edit.
        fragment.updateCompleteButtonState();
        return Unit.INSTANCE;
    }

    public VehicleTextCallback(
            LoaderVehicleMetadataFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
