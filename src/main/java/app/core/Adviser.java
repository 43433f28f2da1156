package app.core;

import java.util.List;

/** The routes in force, with the request that brought them and the messages it carried. */
public class Adviser extends RouteSet {
    public Integer requestId;
    public List<?> messages;

    public synchronized Integer getRequestId() {
        return requestId;
    }

    public synchronized void setMessages(List<?> messages) {
        this.messages = messages;
    }
}
