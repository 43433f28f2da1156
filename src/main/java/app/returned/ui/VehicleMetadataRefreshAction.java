/*
 * Handles refresh on the vehicle metadata screen. It calls refresh on the fragment's view model,
 * then launches a ReturnVehicleMetadataInitContinuation that holds this action in the fragment's
 * coroutine scope.
 */
package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment;

import app.ui.home.CoroutineUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VehicleMetadataRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReturnVehicleMetadataFragment fragment;

    public VehicleMetadataRefreshAction(ReturnVehicleMetadataFragment returnVehicleMetadataFragment) {
        super(0);
        this.fragment = returnVehicleMetadataFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = ReturnVehicleMetadataFragment.INITIAL_COUNT;
        this.fragment.getViewModel().refresh();
        // refresh() is called first and the coroutine is started after it. The action returns
        // without waiting for the launched coroutine.
        CoroutineUtilsKt.launch(this.fragment.scope, null, null, new ReturnVehicleMetadataInitContinuation(this), 3, null);
        return Unit.INSTANCE;
    }
}
