package app.core;

/** Hands a state's saved config on to its source's file, on a timer. */
public class Dispatcher {
    public final Environment config;
    public final DelayTimer timer;

    public Dispatcher(Environment config, ConfigSource source) {
        this.config = config;
        this.timer = new DelayTimer(config.runner.store.timer, source::flush);
    }
}
