package app.core;

/** A rule as sent: its id, name and value. */
public class RuleInfo {
    public String name;
    public long id;
    public Object value;
}
