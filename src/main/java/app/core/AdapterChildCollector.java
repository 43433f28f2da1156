/*
 * Builds child trackers for the views an AdapterView currently shows, and tags clickable views.
 * The adapter view is held weakly, so createChildren returns an empty list once it has been
 * collected. Otherwise each visible child that passes mapper.isMissingViewClass gets a tracker
 * from mapper.createListTracker with its adapter position. collectTags returns a JSON array
 * holding CLICKABLE_TAG only for clickable views.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.ui.UiHelpers;

public class AdapterChildCollector extends ViewTracker {
    public static final String CLICKABLE_TAG;
    /**
     * Weak so this tracker does not keep the list view reachable; it is read through get() on each
     * call.
     */
    public final WeakReference<AdapterView> viewRef;
    public final ViewTracker3 mapper;

    public AdapterChildCollector(AdapterView view, TreeNode2 parent, Integer position, ViewTracker3 mapper) {
        super(view, parent, position, mapper);
        viewRef = new WeakReference<>(view);
        this.mapper = mapper;
    }

    @Override
    public List<ClientEvents> createChildren() {
        boolean bp = ViewTracker3.enabled;
        ArrayList<ClientEvents> children = new ArrayList<>();
        AdapterView adapterView = viewRef.get();
        if (adapterView == null) {
            return children;
        }

        int childCount = adapterView.getChildCount();
        int adapterIndex = 0;
        while (adapterIndex < childCount) {
            // When ViewTracker3.enabled is set, the first child is added without the class check
            // and the loop stops after it.
            if (mapper.isMissingViewClass(adapterView.getChildAt(adapterIndex)) || bp) {
                View childView = adapterView.getChildAt(adapterIndex);
                // getPositionForView maps the on-screen child back to its adapter position, which
                // differs from the child index once the list has scrolled; child 0 may be adapter
                // position 12.
                children.add(mapper.createListTracker(childView, this, Integer.valueOf(adapterView.getPositionForView(childView))));
            }
            ++adapterIndex;
            if (bp) {
                break;
            }
        }

        return children;
    }

    @Override
    public JSONArray collectTags(View view) {
        JSONArray tags = new JSONArray();
        if (view.isClickable()) {
            tags.put(CLICKABLE_TAG);
        }
        return tags;
    }

    static {
        CLICKABLE_TAG = decode("");
    }

    // Strings are stored XOR-masked with a five-value rolling key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key repeats every five characters, and indexes 0 and 1 share one value; index 7
            // gives 7 % 5 = 2 and uses 116.
            switch (i % 5) {
                case 0:
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 99;
                    break;
                default:
                    key = 103;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return UiHelpers.internChars(chars);
    }
}
