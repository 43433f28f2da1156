/*
 * Adapts a Kotlin one-argument function into a PopupMenu item-click listener that hands the tapped
 * MenuItem to that function.
 */
package app.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 callback;

    public MenuItemClickListener(Function1 listener) {
        this.callback = listener;
    }

    /**
     * The callback must be non-null, because it is invoked without a check. Returning true tells
     * PopupMenu that every click was handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Function1 listener = this.callback;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        listener.invoke(it);
        return true;
    }
}
