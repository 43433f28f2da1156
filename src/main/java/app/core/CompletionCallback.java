package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the loads of a dispatch down; the last one runs the task. */
public class CompletionCallback extends BaseTask {
    public final ItemLoader loader;
    public final AtomicInteger counter;
    public final BaseTask task;
    public final Phase phase;

    public CompletionCallback(ItemLoader loader, AtomicInteger counter, BaseTask task, Phase phase) {
        this.loader = loader;
        this.counter = counter;
        this.task = task;
        this.phase = phase;
    }

    @Override
    public void run() {
        if (counter.decrementAndGet() == 0) {
            task.run();
        }
    }
}
