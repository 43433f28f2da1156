/*
 * Handles hooked calls made on popup windows. For a PopupWindow target, it finds the popup's root
 * view and notifies each ViewBinder in the PopupHooks list, passing a KeyHolder that wraps the
 * window. Any other target is logged as a warning using messageFormat and otherwise ignored. The
 * method and argument values are not read.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

import app.ui.UiHelpers;

public class PopupInvocationHandler extends InvocationHandlerBase {
    public static final String messageFormat;

    public final PopupHooks listeners;

    public PopupInvocationHandler(PopupHooks listeners) {
        this.listeners = listeners;
    }

    @Override
    public void invoke(Method method, Object target, Object[] args) {
        boolean bp = ViewTracker3.enabled;
        if (target instanceof PopupWindow) {
            View view = ViewUtils.getRootView2(target);
            // With ViewTracker3.enabled set, only the first binder is notified.
            for (ViewBinder listener : listeners.hooks) {
                // Each binder gets its own KeyHolder wrapping the same window with a null second
                // value.
                listener.onViewBound(new KeyHolder(target, null), view);
                if (bp) {
                    break;
                }
            }
        } else {
            // The target is formatted into the message, so its toString appears in the log; a null
            // target also lands here because instanceof is false for null.
            AppLog.warn(PopupHooks.tag, String.format(messageFormat, target));
        }
    }

    static {
        messageFormat = decode("");
    }

    // Strings are stored XOR-masked with a five-value rolling key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 61;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 59;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return UiHelpers.internChars(chars);
    }
}
