/*
 * Builds an immutable page configuration from a JSON object and writes it back out as JSON.
 * fromJson checks the format version and the required fields. It then parses tags, required keys,
 * a header filter set, a footer rule set, and optional arrays of actions, suggestions, list
 * sections and sections, and passes them all to the constructor, which stores each list as an
 * unmodifiable copy. toJson walks the same fields, but its key lookups use different slots of
 * names than fromJson's. The object is also a tree node whose children are the actions,
 * suggestions, list sections and sections, and getRules and findItem walk that tree with helper
 * visitors.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

import app.ui.UiHelpers;

public class PageConfig extends ReportBuilder implements ItemSource, TreeNode {
    /**
     * Key and message strings for fromJson and toJson, filled once by the static block when the
     * class loads, so they are ready before any parse or write.
     */
    public static final String[] names;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        // Entries are decoded one for one, so names[i] always holds the decoded form of
        // encoded[i].
        for(int index = 0; index < encoded.length; ++index) {
            decoded[index] = decode(encoded[index]);
        }
        names = decoded;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        // each character is XORed with a key that repeats every five positions
        do {
            int slot = index % 5;
            // Traced through the ternary, slots 0 to 4 use keys 113, 27, 28, 3 and 88; for
            // example, index 7 has slot 2 and is XORed with 28.
            chars[index] = (char) (chars[index] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 88 : 3 : 28 : 27 : 113));
            index++;
        } while(index < chars.length);
        // The decoded characters go through UiHelpers.internChars, which returns the String stored
        // in names.
        return UiHelpers.internChars(chars);
    }
    
    /**
     * Fields are parsed in a fixed order, and the first failure stops the parse. ConfigException
     * is thrown when the version is not 4, the name is missing or empty, any required key is
     * empty, a list section has no records array, or the required key list is empty. Optional
     * arrays that are absent become empty lists.
     */
    public static PageConfig fromJson(JSONObject config, TaskRunner aliasHelper) throws JSONException {
        try {
            // Read once, so every loop in this parse sees the same value; when it is set, each
            // loop stops after its first element.
            boolean debugFlag = BaseEvent2.debugFlag;
            int version = config.getInt(names[10]);
            if(version != 4) {
                throw new ConfigException(names[21]);
            }
            String name = config.getString(names[16]);
            if(name == null || "".equals(name)) {
                throw new ConfigException(names[14]);
            }
            // getInt makes rank mandatory; a missing or non-numeric value throws JSONException.
            int rank = config.getInt(names[11]);


            List<String> tags = new ArrayList<>();
            JSONArray tagsArray = config.optJSONArray(names[9]);
            if(tagsArray != null) {
                for(int i = 0; i != tagsArray.length(); ++i) {
                    tags.add(tagsArray.getString(i));
                    if(debugFlag) {
                        BaseTask.counter++;
                        break;
                    }
                }
            }

            List<String> requiredKeys = new ArrayList<>();
            // Unlike the optional arrays, this uses getJSONArray, so a missing required-key array
            // fails here.
            JSONArray requiredKeysArray = config.getJSONArray(names[12]);
            for(int i = 0; i != requiredKeysArray.length(); ++i) {
                String key = requiredKeysArray.getString(i);
                if(key == null || "".equals(key)) {
                    throw new ConfigException(names[20]);
                }
                requiredKeys.add(key);
                if(debugFlag) break;
            }
            // An empty array passes the loop above but is rejected here, so a parsed config always
            // has at least one required key.
            if(requiredKeys.size() == 0) {
                throw new ConfigException(names[15]);
            }

            // Header and footer are read from the top-level object itself, matching toJson, which
            // writes both straight into obj.
            FilterSet header = FilterSet.fromJson(config, aliasHelper);
            RuleSet footer = RuleSet.fromJson(config, aliasHelper);

            List<RuleSet2> actions = new ArrayList<>();
            JSONArray actionsArray = config.optJSONArray(names[19]);
            for(int i = 0; actionsArray != null && i != actionsArray.length(); ++i) {
                actions.add(RuleSet2.fromJson(actionsArray.getJSONObject(i), aliasHelper));
                if(debugFlag) break;
            }
            
            List<Suggestion> suggestions = new ArrayList<>();
            JSONArray sugsArray = config.optJSONArray(names[18]);
            for(int i = 0; sugsArray != null && i != sugsArray.length(); ++i) {
                JSONObject sugObj = sugsArray.getJSONObject(i);

                FilterSet filterSet = FilterSet.fromJson(sugObj, aliasHelper);
                RuleSet ruleSet = RuleSet.fromJson(sugObj, aliasHelper);
                // optLong with a default of -1 maps an absent value to null. An explicit -1 in the
                // JSON also becomes null, so -1 can never be stored as a real limit, offset or
                // count.
                Long limit = sugObj.optLong(Suggestion.keys[11], -1);
                if(limit == -1) limit = null;
                String label = sugObj.optString(Suggestion.keys[9]);
                // A missing or empty label falls back to a default entry of Suggestion.keys.
                // toJson leaves the label out when it equals Suggestion.keys[13].
                if(label == null || "".equals(label)) label = Suggestion.keys[4];
                        
                Long offset = sugObj.optLong(Suggestion.keys[10], -1);
                if(offset == -1) offset = null;
                String hint = sugObj.optString(Suggestion.keys[7]);
                // Empty hint and caption strings become null, and toJson then skips them.
                if(hint == null || "".equals(hint)) hint = null;
                Long count = sugObj.optLong(Suggestion.keys[3], -1);
                if(count == -1) count = null;
                String caption = sugObj.optString(Suggestion.keys[5]);
                if(caption == null || "".equals(caption)) caption = null;
                
                List<BaseEvent2> items = new ArrayList<>();
                // Both item arrays are appended to one list, the keys[8] array first and then the
                // keys[6] array; toJson writes the merged list under a single key.
                JsonRecord.parseItems(items, sugObj, Suggestion.keys[8], aliasHelper);            
                JsonRecord.parseItems(items, sugObj, Suggestion.keys[6], aliasHelper);
                
                suggestions.add(new Suggestion(filterSet, ruleSet, caption, limit, offset, label, count, hint, items));
                if(debugFlag) break;
            }
            
            List<ListSection> listSections = new ArrayList<>();
            JSONArray listArray = config.optJSONArray(names[13]);
            for(int i = 0; listArray != null && i != listArray.length(); ++i) {
                JSONObject sec = listArray.getJSONObject(i);
                String title = sec.optString(ListSection.keys[2]);
                // Missing or empty titles and subtitles take defaults from ListSection.keys, so a
                // list section never holds an empty title or subtitle.
                if(title == null || "".equals(title)) title = ListSection.keys[1];
                String subtitle = sec.optString(ListSection.keys[5]);
                if(subtitle == null || "".equals(subtitle)) subtitle = ListSection.keys[0];
                FilterSet filterSet = FilterSet.fromJson(sec, aliasHelper);
                RuleSet ruleSet = RuleSet.fromJson(sec, aliasHelper);
                JSONArray recordsArray = sec.optJSONArray(ListSection.keys[4]);
                // Of a list section's fields, only the records array is mandatory.
                if(recordsArray == null) throw new ConfigException(ListSection.keys[3]);
                List<JsonRecord2> records = JsonRecord2.fromJsonArray(recordsArray);
                listSections.add(new ListSection(title, subtitle, filterSet, ruleSet, records));
                if(debugFlag) break;
            }
            
            List<Section> sections = new ArrayList<>();
            JSONArray sectionsArray = config.optJSONArray(names[17]);

            for(int i = 0; sectionsArray != null && i != sectionsArray.length(); ++i) {
                JSONObject sectionObj = sectionsArray.getJSONObject(i);
                // Reads the same static flag as debugFlag, but at a later point, and uses it for
                // the inner filter-rule loop.
                boolean rulesFlag = BaseEvent2.debugFlag;

                String title = sectionObj.optString(Section.keys[8]);
                if(title == null || title.equals("")) title = Section.keys[7];
                List<FilterRule> filterRules = new ArrayList<>();
                JSONArray filterRulesArray = sectionObj.optJSONArray(Section.keys[6]);
                for(int ii = 0; filterRulesArray != null && ii != filterRulesArray.length(); ++ii) {
                    filterRules.add(FilterRule.fromJson(filterRulesArray.getJSONObject(ii), aliasHelper));
                    if(rulesFlag) break;
                }
                // The three section options default to false when absent or not boolean.
                boolean optionA = sectionObj.optBoolean(Section.keys[10], false);
                boolean optionB = sectionObj.optBoolean(Section.keys[9], false);
                boolean optionC = sectionObj.optBoolean(Section.keys[5], false);            
                
                sections.add(new Section(title, filterRules, optionA, optionB, optionC));
                if(debugFlag) break;
            }

            return new PageConfig(version, name, rank, tags, requiredKeys, header, footer, actions, suggestions, listSections, sections);
        } catch(Throwable thrown) {
            // Any Throwable, including JSONException and ConfigException, is rethrown unchanged
            // and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        try {
            boolean debugFlag = BaseEvent2.debugFlag;
            JSONObject obj = new JSONObject();
            obj.put(names[4], version);
            obj.put(names[7], name);
            obj.put(names[2], rank);
            if(!tags.isEmpty()) {
                JSONArray tagsArray = new JSONArray();
                for(String tag : tags) {
                    tagsArray.put(tag);
                    if(debugFlag) break;
                }
                obj.put(names[6], tagsArray);
            }
            JSONArray requiredKeysArray = new JSONArray();
            for(String key : requiredKeys) {
                requiredKeysArray.put(key);
                if(debugFlag) break;
            }
            obj.put(names[3], requiredKeysArray);
            // Header and footer add their fields directly to the top-level object and do not
            // create nested objects.
            header.toJson(obj);
            footer.toJson(obj);
            if(!actions.isEmpty()) {
                JSONArray actionsArray = new JSONArray();
                for(RuleSet2 ruleSet : actions) {
                    actionsArray.put(ruleSet.toJson());
                    if(debugFlag) break;
                }
                obj.put(names[1], actionsArray);
            }
            if(!suggestions.isEmpty()) {
                JSONArray sugsArray = new JSONArray();
                for(Suggestion sug : suggestions) {
                    boolean itemsFlag = BaseEvent2.debugFlag;
                    JSONObject sugObj = new JSONObject();
                    sug.filterSet.toJson(sugObj);
                    sug.ruleSet.toJson(sugObj);
                    Long limit = sug.limit;
                    // Optional suggestion values are written only when non-null, which mirrors
                    // fromJson turning -1 or empty input into null.
                    if(limit != null) sugObj.put(Suggestion.keys[20], limit.longValue());
                    if(!sug.label.equals(Suggestion.keys[13]))
                        sugObj.put(Suggestion.keys[15], sug.label);
                    Long offset = sug.offset;
                    if(offset != null) sugObj.put(Suggestion.keys[19], offset.longValue());
                    String caption = sug.caption;
                    if(caption != null) sugObj.put(Suggestion.keys[17], caption);
                    Long count = sug.count;
                    if(count != null) sugObj.put(Suggestion.keys[16], count.longValue());
                    String hint = sug.hint;
                    if(hint != null) sugObj.put(Suggestion.keys[14], hint);
                    
                    // The merged item list is written under one key, so items parsed from two
                    // arrays come back out as a single array.
                    if(!sug.items.isEmpty()) {
                        JSONArray itemsArray = new JSONArray();
                        for(BaseEvent2 item : sug.items) {
                            itemsArray.put(item.toJson());
                            if(itemsFlag) break;
                        }
                        sugObj.put(Suggestion.keys[18], itemsArray);
                    }
                    
                    sugsArray.put(sugObj);
                    if(debugFlag) break;
                }
                obj.put(names[8], sugsArray);
            }
            if(!listSections.isEmpty()) {
                JSONArray listArray = new JSONArray();
                for(ListSection sec : listSections) {
                    JSONObject secObj = new JSONObject();
                    sec.primaryItems.toJson(secObj);
                    sec.secondaryItems.toJson(secObj);
                    secObj.put(ListSection.keys[7], sec.title);
                    secObj.put(ListSection.keys[6], sec.subtitle);
                    // Children are written only when non-null. Title and subtitle are always
                    // written, even when they equal the defaults fromJson filled in.
                    if(sec.children != null) secObj.put(ListSection.keys[8], JsonRecord2.toJsonArray(sec.children));
                    listArray.put(secObj);
                    if(debugFlag) break;
                }
                obj.put(names[0], listArray);
            }
            if(!sections.isEmpty()) {
                JSONArray sectionsArray = new JSONArray();
                for(Section section : sections) {
                    JSONObject sectionObj = new JSONObject();
                    sectionObj.put(Section.keys[3], section.title);
                    String itemsKey = Section.keys[2];
                    // This loop stops early on FilterRule.controlFlag rather than on
                    // BaseEvent2.debugFlag.
                    boolean rulesFlag = FilterRule.controlFlag;
                    JSONArray rulesArray = new JSONArray();
                    for(FilterRule rule : section.items) {
                        rulesArray.put(rule.toJson());
                        if(rulesFlag) break;
                    }
                    sectionObj.put(itemsKey, rulesArray);
                    sectionObj.put(Section.keys[4], section.optionA);
                    sectionObj.put(Section.keys[1], section.optionB);
                    sectionObj.put(Section.keys[0], section.optionC);

                    sectionsArray.put(sectionObj);
                    if(debugFlag) break;
                }
                obj.put(names[5], sectionsArray);
            }
            return obj;
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<FilterRule> getItems() {
        // Returns the header's own list, not a new one.
        return header.all;
    }

    @Override
    public List<FilterRule> getPendingItems() {
        return footer.rules;
    }

    @Override
    public List<Endpoint> getRules() {
        // RuleCollector, bound to this config and to the result list, is wrapped in a ChannelPair
        // whose walk over this config fills the list that is then returned.
        List<Endpoint> rules = new ArrayList<>();
        ChannelPair sipper = new ChannelPair(new RuleCollector(this, rules));
        sipper.walk(this);
        return rules;
    }

    public JsonRecord findItem(long iid) {
        // The AtomicReference holds the result for RecordFinder; if the walk sets nothing, get
        // returns null, and so does findItem.
        AtomicReference<JsonRecord> ref = new AtomicReference<>();
        DualFilter gatherer = new DualFilter(new RecordFinder(this, iid, ref));
        gatherer.accept(this);
        return ref.get();
    }

    public PageConfig() {
        // Every list and the header and footer stay null, so getChildren, toJson and the getters
        // that go through header or footer need an instance built by the other constructor.
        version = -1;
        name = null;
        rank = -1;
        tags = null;
        requiredKeys = null;
        header = null;
        footer = null;
        actions = null;
        suggestions = null;
        listSections = null;
        sections = null;
    }
    
    public PageConfig(int version, String name, int rank,
    List<String> tags, List<String> requiredKeys, FilterSet headerRuleSet, RuleSet footerRuleSet,
    List<RuleSet2> actions,
    List<Suggestion> suggestions, List<ListSection> listSections, List<Section> sections) {
        super();

        this.version = version;
        this.name = name;
        this.rank = rank;
        // Copying into a new ArrayList before wrapping it means later changes to the caller's list
        // do not show through; a null list argument throws NullPointerException here.
        this.tags = Collections.unmodifiableList(new ArrayList<>(tags));
        this.requiredKeys = Collections.unmodifiableList(new ArrayList<>(requiredKeys));
        // Header and footer are stored as given, without a copy.
        header = headerRuleSet;
        footer = footerRuleSet;
        this.actions = Collections.unmodifiableList(new ArrayList<>(actions));
        this.suggestions = Collections.unmodifiableList(new ArrayList<>(suggestions));
        this.listSections = Collections.unmodifiableList(new ArrayList<>(listSections));
        this.sections = Collections.unmodifiableList(new ArrayList<>(sections));
    }

    public final int version;
    public final String name;
    public final List<String> tags;
    public final int rank;
    public final FilterSet header;
    public final RuleSet footer;
    public final List<String> requiredKeys;
    public final List<RuleSet2> actions;
    public final List<Suggestion> suggestions;
    public final List<ListSection> listSections;
    public final List<Section> sections;

    @Override
    public List<TreeNode> getChildren() {
        // Children come in a fixed order: actions, suggestions, list sections, then sections.
        // Header and footer are not included.
        List<TreeNode> childList = new ArrayList<>();
        childList.addAll(actions);
        childList.addAll(suggestions);
        childList.addAll(listSections);
        childList.addAll(sections);
        return Collections.unmodifiableList(childList);
    }

    @Override
    public boolean accept(Attribute visitor) {
        // Double dispatch: the visitor's visitPageConfig result is returned unchanged.
        return visitor.visitPageConfig(this);
    }

    @Override
    public List<String> getNames() {
        // Exposes the required keys, which are already unmodifiable.
        return requiredKeys;
    }

    @Override
    public int getCount() {
        // Reports the rank as the count.
        return rank;
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass as T. Callers write throw sneakyThrow(...),
        // so the compiler sees each catch block end.
        throw (T) thrown;
    }
}
