/*
 * A zero-argument action that does nothing and returns Unit. Its shared INSTANCE serves where a
 * Function0 is required but no work is wanted.
 */
package app.returned.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptyDetailAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyDetailAction INSTANCE = new EmptyDetailAction();

    public EmptyDetailAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
