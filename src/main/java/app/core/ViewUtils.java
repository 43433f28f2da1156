/*
 * Static Android view helpers for finding a root view's screen position, finding the root view of
 * a Dialog or PopupWindow, and testing whether a view is hidden. The tag prefix for warnings is
 * built once when the class loads.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import app.ui.UiHelpers;

public class ViewUtils {
    public static boolean debug;
    public static final String tagPrefix;
    public static final String tag;

    // Decodes the log message prefix.
    static {
        // Each char is XORed with a key chosen by pos % 5, and the result becomes the warning
        // prefix.
        char[] chars = "".toCharArray();
        int pos = 0;
        do {
            switch (pos % 5) {
                case 0:
                    chars[pos] = (char) (chars[pos] ^ 17);
                    break;
                case 1:
                    chars[pos] = (char) (chars[pos] ^ 72);
                    break;
                case 2:
                    chars[pos] = (char) (chars[pos] ^ 66);
                    break;
                case 3:
                    chars[pos] = (char) (chars[pos] ^ 28);
                    break;
                default:
                    chars[pos] = (char) (chars[pos] ^ 119);
                    break;
            }
            pos++;
        } while (pos < chars.length);

        tagPrefix = UiHelpers.internChars(chars);
        tag = ViewUtils.class.getSimpleName();
    }

    /**
     * Only a view that is its own root reports its real screen coordinates. Any child view gets
     * (0, 0), not its own position.
     */
    public static Point getScreenLocation(View view) {
        Point point = null;
        if (view == view.getRootView()) {
            int[] xy = new int[2];
            view.getLocationOnScreen(xy);
            point = new Point(xy[0], xy[1]);
        } else {
            point = new Point(0, 0);
        }

        return point;
    }

    /**
     * A Dialog resolves through its window's decor view and a PopupWindow through its content
     * view. Any other object, including null, logs a warning with the prefix and returns null.
     */
    public static View getRootView2(Object container) {
        View root = null;
        if (container instanceof Dialog) {
            Dialog dialog = (Dialog) container;
            Window window = dialog.getWindow();
            View decor = window.getDecorView();
            root = decor.getRootView();
        } else if (container instanceof PopupWindow) {
            PopupWindow popup = (PopupWindow) container;
            View content = popup.getContentView();
            root = content.getRootView();
        } else {
            AppLog.warn(tag, tagPrefix + container);
        }

        return root;
    }

    /**
     * Both INVISIBLE and GONE count as hidden, and only VISIBLE returns false.
     */
    public static boolean isHidden(View view) {
        return view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE;
    }
}
