package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Gathers the ids and entries an EventBatch is made of. */
public class BatchBuilder<T extends BatchBuilder<T>> extends Chain {
    public final Set<Long> ids = new HashSet<>();
    public final List<LongTriple> entries = new ArrayList<>();

    public BatchBuilder(ContextHolder context) {
        super(context);
    }
}
