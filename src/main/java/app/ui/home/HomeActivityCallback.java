/*
 * A no-argument Kotlin function object that logs out the given HomeActivity each time it is
 * invoked and returns Unit; it keeps a reference to that activity.
 */
package app.ui.home;

import com.tech.bazaar.warehouse_operations.base.view.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeActivityCallback extends Lambda implements Function0 {
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public Object invoke() {
        this.activity.logout();
        return Unit.INSTANCE;
    }
}
