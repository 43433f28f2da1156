package app.core;

import java.util.Collections;
import java.util.Set;

/** Where the experiments' events go: the types it takes, updated on its worker's queue. */
public class DispatchTarget {
    public final DispatchWorker worker = new DispatchWorker();
    public volatile Set allowedTypes = Collections.emptySet();
}
