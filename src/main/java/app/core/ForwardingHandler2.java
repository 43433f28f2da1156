package app.core;

public class ForwardingHandler2 extends AcceptAllFilter {

    public final OptionsBuilder target;


    @Override
    public boolean acceptWindow(RuleInput ruleinput) {
        boolean flag1 = ActionHandler.enabled;
        target.merge(ruleinput.data);
        if (flag1) {
            BaseTask.counter++;
        }
        return true;
    }

    public ForwardingHandler2(ActionHandler actionhandler, OptionsBuilder optionsbuilder) {
        super();
        boolean flag1 = ActionHandler.enabled;
        target = optionsbuilder;
        if (BaseTask.counter != 0) {
            ActionHandler.enabled = flag1 ^ true;
        }
    }
}
