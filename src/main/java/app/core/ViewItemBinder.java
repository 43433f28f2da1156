/*
 * Binds a view to a record key built from a fixed tag string, the view's class and an optional
 * position. The static block decodes tagKey once when the class loads. The constructor hands the
 * view, guide and subscriber to ChildViewCollector with a null third argument, stores the position
 * and calls onOpen. viewKey asks KeyedCache for the record under that key.
 */
package app.core;

import android.view.View;

import app.ui.UiHelpers;

public class ViewItemBinder extends ChildViewCollector {
    public static final String tagKey;
    public Integer position;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each character is XORed with a key that repeats every five positions
        do {
            int slot = index % 5;
            // Slots 0 to 4 use keys 40, 97, 87, 122 and 108; for example, index 3 is XORed with
            // 122.
            chars[index] = (char) (chars[index] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 108 : 122 : 87 : 97 : 40));
            index++;
        } while(index < chars.length);
        tagKey = UiHelpers.internChars(chars);
    }

    public ViewItemBinder(View view, TreeNode2 guide, Integer position, ViewTracker3 subscriber) {
        super(view, guide, null, subscriber);
        this.position = position;
        // Position is assigned first, so it is already set when onOpen runs.
        onOpen();
    }

    @Override
    public JsonRecord2 viewKey(View view) {
        // A view of the same class with the same position, which may be null, gives KeyedCache the
        // same arguments.
        return KeyedCache.getOrCreate(tagKey, view.getClass(), null, position);
    }
}
