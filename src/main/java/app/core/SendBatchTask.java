/*
 * Task that, when run, adds an ActivityRefresher as a listener on the transport's dispatcher; the
 * refresher receives this task, which carries the request id and message list.
 */
package app.core;

import java.util.List;

public class SendBatchTask extends BaseTask {
    public final ViewTracker2 transport;
    public final Integer requestId;
    public final List messages;

    public SendBatchTask(ViewTracker2 tracker, Integer identifier, List items) {
        this.transport = tracker;
        this.requestId = identifier;
        this.messages = items;
    }

    @Override
    public void run() {
        ActivityRefresher callback = new ActivityRefresher(this);
        this.transport.dispatcher.addListener(callback);
    }
}
