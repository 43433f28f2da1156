/*
 * Holds one titled section of a list and exposes it in two ways. Item lookups read straight from
 * primaryItems and secondaryItems. As a tree node it is a leaf that sends visitors to
 * visitListSection. toPayload packs the title pair and the child records into an Endpoint.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.UiHelpers;

public class ListSection implements ItemSource, TreeNode {
    public final String title;
    public final String subtitle;
    public final FilterSet primaryItems;
    public final RuleSet secondaryItems;
    public final List<JsonRecord2> children;
    @Override
    public List<FilterRule> getItems() {
        return primaryItems.all;
    }
    @Override
    public List<FilterRule> getPendingItems() {
        // Pending items are the rule list of the secondary set, kept apart from the primary items.
        return secondaryItems.rules;
    }
    public static final String[] keys;
    static {
        // XOR-decodes the obfuscated string table
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
        char[] mask = {74, 101, 4, 95, 33};
        keys = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                chars[k] = (char) (chars[k] ^ mask[k % 5]);
            }
            keys[n] = UiHelpers.internChars(chars);
        }
    }

    public ListSection(String title, String subtitle, FilterSet primaryItems, RuleSet secondaryItems, List<JsonRecord2> children) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryItems = primaryItems;

        this.secondaryItems = secondaryItems;
        // unmodifiableList wraps the given list rather than copying it. Changes the caller later
        // makes to its own list still show here, but nobody can add or remove through this field.
        this.children = Collections.unmodifiableList(children);
    }

    @Override
    public List<TreeNode> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public boolean accept(Attribute visitor) {
        return visitor.visitListSection(this);
    }

    public Endpoint toPayload() {
        ArrayList<BaseRecord2> h = new ArrayList<>();
        // KeyValueEntry takes subtitle first and title second. The payload header holds just this
        // one entry, followed by the child records.
        h.add(new KeyValueEntry(subtitle, title));
        return new Endpoint(h, children);
    }
}
