package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** A parsed config value: its id, weight and extra data as given, and how it writes itself. */
public abstract class Settings {
    public static boolean backup;
    public long id;
    public double weight;
    public Object extra;

    public Settings(long id, double weight, Object extra) {
        this.id = id;
        this.weight = weight;
        this.extra = extra;
    }

    /** The kind of value, as written next to it. */
    public abstract String getKind();

    public abstract void writeJson(JSONObject json) throws JSONException;

    /** The tags the rules of a config look up, by group. */
    public final TagRegistry registry = new TagRegistry();
}
