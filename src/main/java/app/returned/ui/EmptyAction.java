/*
 * A shared no-argument callback that does nothing and returns Unit, for callers that need a
 * Function0 without an action.
 */
package app.returned.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
