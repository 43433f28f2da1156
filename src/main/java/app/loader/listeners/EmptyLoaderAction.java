/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE serves as
 * one reusable no-op.
 */
package app.loader.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLoaderAction extends Lambda implements Function0 {
    public static final EmptyLoaderAction INSTANCE = new EmptyLoaderAction();

    public EmptyLoaderAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
