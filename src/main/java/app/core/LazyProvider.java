/*
 * A provider that hands the lookup to an async LazyTask and returns whatever that task has stored
 * so far.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyProvider extends Provider2 {

    public final Source source;

    public LazyProvider(Source s) {
        this.source = s;
    }

    @Override
    public Object get() {
        final AtomicReference<Source> result = new AtomicReference<>();
        ThreadDispatcher.enqueueAsync(new LazyTask(this, result));
        // Returns the reference's value as it stands once enqueueAsync returns, which is null if
        // LazyTask has not stored a Source by then.
        return (Source) result.get();
    }
}
