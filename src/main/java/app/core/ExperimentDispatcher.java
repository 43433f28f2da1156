package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/** Queues the experiments' events (high priority first) and the experiment refs to send. */
public class ExperimentDispatcher {
    public final DispatchTarget target = new DispatchTarget();
    public final DispatcherImpl handler = new DispatcherImpl();
    public final LinkedList<Chain> events = new LinkedList<>();
    public int count = -1;
    public Set<Long> ids;
    public List<LongTriple> refs;

    public synchronized void enqueue(Chain event, Priority priority) {
        if (priority == Priority.HIGH) {
            events.addFirst(event);
        } else {
            events.addLast(event);
        }
    }

    /** Takes the experiment refs to send with the settings count (-1: all of them). */
    public synchronized void send(int count, Set<Long> ids, List<LongTriple> refs) {
        this.count = count;
        this.ids = ids;
        this.refs = refs;
    }

    public void sendAll(Set<Long> ids, List<LongTriple> refs) {
        send(-1, ids, refs);
    }

    /** The queued events, and those not sent before, as JSON; the queue is emptied. */
    @SuppressWarnings("unchecked")
    public synchronized List<JSONObject> drainEvents() {
        List<JSONObject> drained = new ArrayList<>(handler.unsent);
        handler.unsent.clear();
        for (Chain event : events) {
            drained.add(new JSONObject((Map<String, Object>) event.values));
        }
        events.clear();
        return drained;
    }
}
