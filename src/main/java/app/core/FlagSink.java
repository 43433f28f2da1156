package app.core;

/** Merges the data of each rule input into the options while the flag is set. */
public class FlagSink extends AcceptAllFilter {
    public final OptionsBuilder options;
    public Flag flag;

    public FlagSink(OptionsBuilder options) {
        this.options = options;
    }

    @Override
    public boolean acceptWindow(RuleInput input) {
        if ((Boolean) flag.get()) {
            options.merge(input.data);
        }
        return true;
    }
}
