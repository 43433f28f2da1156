package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Objects;

public class ActivityRefresher extends ActivityTask {
    public final SendBatchTask owner;

    @Override
    public void attach(Activity activity) {
        boolean timed = ViewTracker2.ready;
        if (!Objects.equals(this.owner.transport.currentBatch.getRequestId(), this.owner.requestId)) {
            return;
        } else {
            this.owner.transport.currentBatch.setMessages(this.owner.messages);
            for (ViewController controller : (ArrayList<ViewController>) ViewTracker2.collectAll(this.owner.transport)) {
                controller.rebind(this.owner.transport.currentBatch);
                if (timed) {
                    break;
                }
            }
        }

    }

    public ActivityRefresher(SendBatchTask owner) {
        this.owner = owner;
    }
}
