/*
 * When the config is a PageConfig, onBegin walks it through a ChannelPair whose handler fills an
 * OptionsBuilder, hands the built options to the sink, then runs the task. onEnd runs its task as
 * a ChainedTask.
 */
package app.core;

/**
 * Passes the options collected from a page config to an ActionSink, then runs the task.
 */
public class ActionHandler implements ResultCallback {
    public static boolean enabled;
    public ActionSink sink;

    public ActionHandler(ActionSink sink) {
        this.sink = sink;
    }

    @Override
    public void onBegin(ReportBuilder config, BaseTask introduction) {
        // Configs of any other type skip option collection, but the task below still runs.
        if (config instanceof PageConfig) {
            final OptionsBuilder options = new OptionsBuilder(BranchExtras.instance());
            PageConfig pageConfig = (PageConfig) config;
            PairWriter jsonPager = new ChannelPair(new ForwardingHandler2(this, options));
            jsonPager.walk(pageConfig);

            // build is called only after the walk, so the options hold everything the walk added.
            sink.accept(options.build());
        }
        ((Task) introduction).run();
    }


    @Override
    public void onEnd(ReportBuilder config, BaseTask propertyToUnpackAfter) {
        ((ChainedTask) propertyToUnpackAfter).run();
    }
}
