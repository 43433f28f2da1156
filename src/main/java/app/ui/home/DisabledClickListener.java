/*
 * A single shared click listener that does nothing; BaseHomeFragment installs it to clear the
 * bottom button's previous action.
 */
package app.ui.home;

import android.view.View;

public final class DisabledClickListener implements View.OnClickListener {

    public static final DisabledClickListener INSTANCE = new DisabledClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
