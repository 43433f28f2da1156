package app.core;

import java.util.concurrent.Executor;

/** Where lifecycle callbacks are run. */
public interface CallbackExecutor extends Executor {
}
