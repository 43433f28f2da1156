package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/** Sends the experiments' events; those that could not be sent wait for the next report. */
public class DispatcherImpl {
    public final DispatcherServices services = new DispatcherServices();
    public final List<JSONObject> unsent = new CopyOnWriteArrayList<>();
}
