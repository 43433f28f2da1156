/*
 * Adapts a four-argument Kotlin function call into a call on the holder's onSubItemClick. It casts
 * the view and the list item, unboxes the two numbers, and reboxes them as Integer.
 */
package app.ui.category;

import android.view.View;

import app.ui.breakdown.LoaderListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a sub-item click on to the owning {@link CategoryViewHolder}'s onSubItemClick callback.
 */
public final class ItemCallbackAdapter extends Lambda implements Function4 {
    public final CategoryViewHolder holder;

    public ItemCallbackAdapter(CategoryViewHolder categoryViewHolder) {
        // The 4 declares this lambda's arity to the Kotlin runtime.
        super(4);
        this.holder = categoryViewHolder;
    }

    @Override
    public Object invoke(Object viewArg, Object dataArg, Object firstArg, Object secondArg) {
        View view = (View) viewArg;
        LoaderListItem loaderListItem = (LoaderListItem) dataArg;
        int i = ((Number) firstArg).intValue();
        int i2 = ((Number) secondArg).intValue();
        // The view and data must be non-null; an argument of the wrong runtime type already fails
        // at the casts above.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loaderListItem, "data");
        // The callback is read at each invocation, not when the adapter is built, so it may be
        // assigned later but must be set before the first click or checkNotNull throws.
        Function4 onSubItemClick = this.holder.onSubItemClick;
        Intrinsics.checkNotNull(onSubItemClick);
        onSubItemClick.invoke(view, loaderListItem, Integer.valueOf(i), Integer.valueOf(i2));
        return Unit.INSTANCE;
    }
}
