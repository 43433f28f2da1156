package app.core;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** A config that a report is built from: its JSON form, endpoints, required names and rank. */
public abstract class ReportBuilder {
    public abstract JSONObject toJson() throws JSONException;

    public abstract List<Endpoint> getRules();

    public abstract List<String> getNames();

    public abstract int getCount();
}
