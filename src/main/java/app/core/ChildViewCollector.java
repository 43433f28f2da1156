/*
 * Builds the list of child trackers for a tracked ViewGroup. Before collecting, it checks by
 * reflection which declared fields the first child's layout params class has, and stores the
 * results in static fields that every instance shares. Children are collected only when that check
 * finds the field in strings[1]. Each eligible child gets its tracker from
 * helper.getOrCreateTracker, keyed by an index taken either from an int field of its layout params
 * or from its position. A failure on one child is logged and skipped.
 */
package app.core;

import app.ui.UiHelpers;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ChildViewCollector extends ViewTracker {
    public static final String[] strings;
    public static final String tag2;
    /**
     * Starts as null and stays null until a group with children has been checked. It is true when
     * the strings[1] field is absent and false when it is present. Because the field is static,
     * the result for the group checked most recently applies to all instances.
     */
    public static Boolean hasOriginalField;
    /**
     * Starts as true; each check sets it to whether the first child's params class declares the
     * strings[2] field.
     */
    public static Boolean useLayoutParamField;
    public ViewTracker3 helper;

    public ChildViewCollector(View view, TreeNode2 treeNode2, Integer integer, ViewTracker3 viewTracker3) {
        super(view, treeNode2, integer, viewTracker3);
        helper = viewTracker3;
    }

    /**
     * Only the first child is checked, and getDeclaredField ignores inherited fields, so a field
     * declared in a superclass counts as absent. A null layout params object also ends in the
     * catch and counts as absent. A group with no children leaves the earlier results in place.
     */
    public final void probeReflection(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() > 0) {
            try {
                viewGroup.getChildAt(0).getLayoutParams().getClass().getDeclaredField(strings[1]);
                hasOriginalField = false;
            } catch (Exception exception) {
                hasOriginalField = true;
                AppLog.warning(tag2, strings[0]);
            }
            try {
                viewGroup.getChildAt(0).getLayoutParams().getClass().getDeclaredField(strings[2]);
                useLayoutParamField = true;
            } catch (Exception exception1) {
                useLayoutParamField = false;
            }
        }
    }

    @Override
    public List<ClientEvents> createChildren() {
        boolean flag = ViewTracker3.enabled;
        ArrayList<ClientEvents> arraylist = new ArrayList<>();
        View view = viewRef.get();
        if (view == null || !(view instanceof ViewGroup)) {
            return arraylist;
        }
        ViewGroup viewgroup = (ViewGroup) view;
        boolean flag1;
        int i;
        probeReflection(viewgroup);
        flag1 = false;
        // flag1 becomes true only when the check returned false, meaning the field was found. Null
        // (nothing checked yet) and true both stop collection; for example, an empty group on
        // first use returns an empty list.
        if (hasOriginalField != null) {
            boolean flag2 = hasOriginalField.booleanValue();
            flag1 = false;
            if (!flag2) {
                flag1 = true;
            }
        }
        if (!flag1) {
            return arraylist;
        }
        android.view.ViewGroup.LayoutParams layoutparams1 = null;
        i = viewgroup.getChildCount();
        int k = 0;
        do {
            if (k >= i) {
                return arraylist;
            }
            try {
                View view1 = viewgroup.getChildAt(k);
                // The enabled flag, read once into flag, makes every child qualify whatever
                // isMissingViewClass says.
                if (helper.isMissingViewClass(view1) || flag) {
                    int l;
                    // With the field in use, the index is the int in the child's strings[4] field,
                    // made readable through setAccessible; otherwise it is the position, so the
                    // third child gets 2.
                    if (useLayoutParamField) {
                        layoutparams1 = view1.getLayoutParams();
                        Field field = layoutparams1.getClass().getDeclaredField(strings[4]);
                        field.setAccessible(true);
                        l = field.getInt(layoutparams1);
                    } else {
                        l = k;
                    }
                    arraylist.add(helper.getOrCreateTracker(view1, this, Integer.valueOf(l)));
                }
            } catch (Exception exception1) {
                StringBuilder stringbuilder = (new StringBuilder()).append(strings[6]).append(k).append(strings[5]).append(i).append(" ");
                String s;
                if (layoutparams1 == null) {
                    // strings[3] is logged in place of a class name when no layout params object
                    // has been read yet.
                    s = strings[3];
                } else {
                    s = layoutparams1.getClass().getName();
                }
                AppLog.logThrowable(tag2, stringbuilder.append(s).toString(), exception1);
            }
            k++;
        } while (!flag);
        return arraylist;
    }

    static {
        // Seven entries, all filled at class load: 0 is the warning text, 1, 2 and 4 are the field
        // names looked up, and 3, 5 and 6 are pieces of the per-child failure log.
        String as[] = new String[7];
        for (int k = 0; k < as.length; k++) {
            // each entry is stored XOR-masked with a repeating five-value key
            char chars[] = "".toCharArray();
            int j = 0;
            do {
                char c1;
                switch (j % 5) {
                    case 0: // '\0'
                        c1 = 'V';
                        break;

                    case 1: // '\001'
                        c1 = '1';
                        break;

                    case 2: // '\002'
                        c1 = '/';
                        break;

                    case 3: // '\003'
                        c1 = 's';
                        break;

                    default:
                        c1 = '\027';
                        break;
                }
                chars[j] = (char) (chars[j] ^ c1);
                j++;
            } while (j < chars.length);
            as[k] = UiHelpers.internChars(chars);
        }
        strings = as;
        tag2 = ChildViewCollector.class.getSimpleName();
        hasOriginalField = null;
        useLayoutParamField = Boolean.valueOf(true);
    }
}
