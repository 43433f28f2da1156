package app.core;

import java.util.Set;

/** Hands the dispatch target the event types it may now send. */
public class AllowedTypesUpdate extends BaseTask {
    public final DispatchTarget target;
    public final Set types;

    public AllowedTypesUpdate(DispatchTarget target, Set types) {
        this.target = target;
        this.types = types;
    }

    @Override
    public void run() {
        target.allowedTypes = types;
    }
}
