/*
 * Record model that is read from and written back to org.json objects, and also serves as a data,
 * item and tree source. fromJson reads the filter and rule sets, id, rank, position, optional
 * parent and deadline, label, type, category and two item arrays, then hands them to the
 * constructor, which stamps this record's id onto the records held inside special items.
 * toJsonObject writes the same state back, leaving out optional fields that are unset or equal to
 * particular keys entries. The two query methods split header.all into the rules that match a view
 * state and those that don't.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRecord implements DataSource, ItemSource, TreeNode {
    /**
     * Table of 23 strings used as JSON field names and default values; reading and writing use
     * different indices, so each index must stay paired with its use below.
     */
    public static final String[] keys;
    public FilterSet header;
    public RuleSet body;
    public final long id;
    /**
     * Null means no parent; fromJson maps the stored value -1 to null.
     */
    public final Long parentId;
    public String label;
    public RecordType type;
    public String category;
    public List<BaseEvent2> items;
    /**
     * Null means no deadline; fromJson maps -1 to null the same way it does for the parent.
     */
    public Long deadline;
    public final int rank;
    public final int position;

    // Each key is decoded by XOR-ing its characters with a rotating five-value key.
    static {
        String[] decoded = new String[23];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int slot = pos % 5;
                chars[pos] = (char) (chars[pos] ^ (slot == 0 ? 61 : slot == 1 ? 89 : slot == 2 ? 19 : slot == 3 ? 75 : 13));
            }
            // Interned, so equal entries share one String instance.
            decoded[index] = UiHelpers.internChars(chars);
        }
        keys = decoded;
    }

    public JsonRecord(FilterSet header, RuleSet body, long serverId, Long parentId, String label, RecordType type, String category, List<BaseEvent2> items, Long dueTime, int version, int savedId) {
        // The halt flag is read once on entry; when it is set, both loops below stop after their
        // first element.
        boolean halt = BaseEvent2.halt;
        this.header = header;
        this.body = body;
        this.id = serverId;
        this.parentId = parentId;
        this.label = label;
        this.type = type;
        this.category = category;
        this.items = items;
        this.deadline = dueTime;
        this.rank = version;
        this.position = savedId;
        for (BaseEvent2 evt : this.items) {
            if (evt instanceof SpecialItem) {
                // Each record inside a special item's content gets this record's id as its
                // serverId, overwriting any earlier value, and is then passed to Analytics.track.
                for (BaseRecord2 addrc : ((SpecialItem) evt).content.records) {
                    addrc.serverId = this.id;
                    Analytics.track(BaseRecord2.strings[2], addrc);
                    if (halt) {
                        break;
                    }
                }
            }
            if (halt) {
                break;
            }
        }
    }

    @Override
    public List<FilterRule> getItems() {
        // Returns the header's own list with no copy, so callers see later changes to it.
        return header.all;
    }

    @Override
    public List<FilterRule> getPendingItems() {
        return body.rules;
    }

    @Override
    public JSONArray queryJson(ViewState query) {
        return FilterRule.toJsonArray(FilterRule.matchingRules(header.all, query), query);
    }

    @Override
    public List<TreeNode> getChildren() {
        // Snapshot copy in an unmodifiable wrapper: later changes to items are not reflected, and
        // callers cannot modify it.
        return Collections.unmodifiableList(new ArrayList<>(this.items));
    }

    @Override
    public JSONArray queryArray(ViewState query) {
        List<FilterRule> filtered = header.all;
        String str = FilterRule.tag;
        // Complement of the matching rules. With header.all [a, b, c] and matches [b], diff ends
        // as {a, c}; the HashSet drops duplicates and order, and membership relies on FilterRule
        // equals and hashCode.
        Set<FilterRule> diff = new HashSet<>(filtered);
        diff.removeAll(FilterRule.matchingRules(filtered, query));
        return FilterRule.toJsonArray(diff, query);
    }

    public static JsonRecord fromJson(JSONObject json, TaskRunner metaEntity) throws JSONException {
        boolean halt = BaseEvent2.halt;
        FilterSet fields = FilterSet.fromJson(json, metaEntity);
        RuleSet modifiable = RuleSet.fromJson(json, metaEntity);
        // The id is required; getLong throws JSONException when it is missing or not numeric.
        long id = json.getLong(keys[3]);
        // Rank and position default to -1 when absent.
        int version = json.optInt(keys[10], -1);
        int index = json.optInt(keys[7], -1);
        Long parentId = json.optLong(keys[11], -1L);
        // The -1 default becomes null, so a stored parent of -1 also reads as no parent.
        Long parent = -1L == parentId ? null : parentId;
        String label = json.optString(keys[8]);
        // optString returns an empty string for a missing key, so this check also covers absence
        // and falls back to keys[2].
        if (label == null || "".equals(label)) {
            label = keys[2];
        }
        RecordType type = RecordType.ParseName(json.optString(keys[5]));
        String category = json.optString(keys[6]);
        if (category == null || "".equals(category)) {
            category = keys[1];
        }
        List<BaseEvent2> items = new ArrayList<>();
        // Items from the two arrays are appended in this order, keys[4] first.
        parseItems(items, json, keys[4], metaEntity);
        parseItems(items, json, keys[9], metaEntity);
        Long deadline = json.optLong(keys[0], -1L);
        Long deadlineVal = -1L == deadline ? null : deadline;
        JsonRecord record = new JsonRecord(fields, modifiable, id, parent, label, type, category, items, deadlineVal, version, index);
        if (BaseTask.pendingCount != 0) {
            BaseEvent2.halt = !halt;
        }
        return record;
    }

    public static void parseItems(List<BaseEvent2> target, JSONObject source, String key, TaskRunner metaEntity) throws JSONException {
        boolean halt = BaseEvent2.halt;
        // optJSONArray returns null when the key is missing or isn't an array; either way target
        // is left unchanged.
        JSONArray array = source.optJSONArray(key);
        if (array == null) {
            return;
        }
        for (int i = 0; i != array.length(); i++) {
            // getJSONObject throws JSONException if an element is not an object, leaving target
            // with only the items added before it.
            target.add(BaseEvent2.fromJson(array.getJSONObject(i), metaEntity));
            if (halt) {
                return;
            }
        }
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public boolean accept(Attribute visitor) {
        return visitor.visitJsonRecord(this);
    }

    public JSONObject toJsonObject() throws JSONException {
        boolean halt = BaseEvent2.halt;
        JSONObject json = new JSONObject();
        this.header.toJson(json);
        this.body.toJson(json);
        // Written under keys[18] although fromJson reads keys[3]; the write and read indices
        // differ for every field.
        json.put(keys[18], this.id);
        int version = this.rank;
        String str = keys[22];
        json.put(str, version);
        int index = this.position;
        String str2 = keys[14];
        json.put(str2, index);
        // A null parent is left out rather than written as -1; the deadline below is handled the
        // same way.
        if (this.parentId != null) {
            String str3 = keys[19];
            json.put(str3, this.parentId);
        }
        // Requires a non-null label, otherwise equals throws NullPointerException; category below
        // has the same requirement.
        if (!this.label.equals(keys[17])) {
            String str4 = keys[13];
            json.put(str4, this.label);
        }
        RecordType type = this.type;
        // The type is written only when both it and its name are non-null.
        if (type != null && type.getTypeName() != null) {
            String str5 = keys[21];
            json.put(str5, this.type.getTypeName());
        }
        if (!this.category.equals(keys[16])) {
            String str6 = keys[20];
            json.put(str6, this.category);
        }
        // The items array is written only when non-empty, each element through its own toJson.
        if (!this.items.isEmpty()) {
            JSONArray arr = new JSONArray();
            for (BaseEvent2 i : this.items) {
                arr.put(i.toJson());
                if (halt) {
                    break;
                }
            }
            json.put(keys[12], arr);
        }
        Long deadline = this.deadline;
        if (deadline != null) {
            json.put(keys[15], deadline);
        }
        return json;
    }
}
