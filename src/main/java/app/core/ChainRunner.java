package app.core;

/** Passes a config along a chain of sources, then runs the task. */
public class ChainRunner extends BaseTask {
    public final ListNode<StateSource> node;
    public final BaseTask task;
    public final ReportBuilder config;

    public ChainRunner(ListNode<StateSource> node, BaseTask task, ReportBuilder config) {
        this.node = node;
        this.task = task;
        this.config = config;
    }

    @Override
    public void run() {
        if (node == null) {
            task.run();
            return;
        }
        node.value.apply(config, new ChainRunner(node.next, task, config));
    }
}
