package app.core;

/** A step a config passes before it is applied; this one has nothing to add and hands on at once. */
public class StateSource {
    public void apply(ReportBuilder config, BaseTask next) {
        next.run();
    }
}
