package app.core;

/** The chain run for a page config on its way to be loaded. */
public class PageChainRunner extends ChainRunner {
    public PageChainRunner(ListNode<StateSource> node, BaseTask task, ReportBuilder config) {
        super(node, task, config);
    }
}
