/*
 * Task that, when run, stores AppConfig.instance.value into the shared AtomicReference, where any
 * thread holding that reference can read it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SetResultTask extends BaseTask {
    public final AtomicReference result;

    public SetResultTask(AtomicReference result) {
        this.result = result;
    }

    @Override
    public void run() {
        this.result.set(AppConfig.instance.value);
    }
}
