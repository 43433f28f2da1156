/*
 * The base for config items, which are leaf nodes of the config tree. Each holds a filter set and
 * a rule set; both are parsed from the same JSON object and written back into one object. It
 * dispatches visitors to visitEvent.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** An item of the config: its filters, its rules and what it writes to JSON. */
public abstract class BaseEvent2 implements TreeNode {
    public static final String tag = BaseEvent2.class.getSimpleName();
    public static boolean singlePass;
    public static boolean halt;
    public static boolean debugFlag;
    public static boolean debug;
    // blanked table
    public static final String[] keys = new String[1];

    static {
        Arrays.fill(keys, "");
    }

    public final FilterSet filters;
    public final RuleSet rules;

    public BaseEvent2(FilterSet filters, RuleSet rules) {
        this.filters = filters;
        this.rules = rules;
    }

    /**
     * Filters and rules are parsed from the same object, filters first because Java evaluates
     * arguments left to right. JsonRequest.fromJson then builds the concrete item from them.
     */
    public static BaseEvent2 fromJson(JSONObject json, TaskRunner context) throws JSONException {
        return JsonRequest.fromJson(json, FilterSet.fromJson(json, context), RuleSet.fromJson(json, context));
    }

    /**
     * Wraps the name in single quotes: abc becomes 'abc'.
     */
    public static String describe(String name) {
        return "'" + name + "'";
    }

    /**
     * The instance form returns the runtime class's simple name, not a name field.
     */
    public String describe() {
        return getClass().getSimpleName();
    }

    /**
     * Both sets write into the same object, rules after filters, so a key written by both keeps
     * the rules' value.
     */
    public void writeJson(JSONObject json) throws JSONException {
        filters.toJson(json);
        rules.toJson(json);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        writeJson(json);
        return json;
    }

    @Override
    public boolean accept(Attribute visitor) {
        return visitor.visitEvent(this);
    }

    /**
     * Items have no children, so a tree walk stops here.
     */
    @Override
    public List<TreeNode> getChildren() {
        return Collections.emptyList();
    }
}
