package app.core;

import java.util.Set;

/** Records a page config received for the experiments, with the state it applies to. */
public interface Recorder<C> {
    void record(C config, String key, String value, boolean force, HdCollection games, Set<Long> ids,
                boolean refresh, ViewState context, BaseTask callback);
}
