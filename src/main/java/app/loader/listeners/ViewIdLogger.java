/*
 * Four-argument row callback that validates its arguments and returns Unit without changing any
 * state. INSTANCE is a shared stateless object.
 */
package app.loader.listeners;

import android.view.View;

import app.loader.model.LoaderBreakdownProduct;
import app.ui.breakdown.LoaderListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewIdLogger extends Lambda implements Function4 {
    public static final ViewIdLogger INSTANCE =
            new ViewIdLogger();

    @Override
    public Object invoke(Object view, Object data, Object position,
                         Object viewType) {
        View view1 = (View) view;
        LoaderListItem data1 = (LoaderListItem) data;
        int position1 = ((Number) position).intValue();
        int viewType1 = ((Number) viewType).intValue();
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(data1, "data");
        // The data must be a LoaderBreakdownProduct, or this cast throws ClassCastException.
        LoaderBreakdownProduct item = (LoaderBreakdownProduct) data1;
        view1.getId();
        return Unit.INSTANCE;
    }

    public ViewIdLogger() {
        super(4);
    }
}
