package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Hands the provider's source to the waiting caller, on the dispatcher's thread. */
public final class LazyTask extends BaseTask {
    public final LazyProvider provider;
    public final AtomicReference<Source> result;

    public LazyTask(LazyProvider provider, AtomicReference<Source> result) {
        this.provider = provider;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(provider.source);
    }
}
