/*
 * Handles a proxied call on a popup window by telling each view binder registered with the popup
 * hooks to unbind, keyed by that popup.
 */
package app.core;

import app.ui.UiHelpers;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public class PopupInvocationHandler2 extends InvocationHandlerBase {

	public final PopupHooks popupRegistry;

	public PopupInvocationHandler2(PopupHooks popupRegistry) {
		this.popupRegistry = popupRegistry;
	}

	@Override
	public void invoke(Method method, Object proxy, Object[] args) {
		boolean enabled = ViewTracker3.enabled;
		// Any other receiver is only logged, with the receiver formatted into the message, and no
		// binder is called.
		if (!(proxy instanceof PopupWindow)) {
			AppLog.warn(PopupHooks.tag, String.format(messageFormat, proxy));
			return;
		}
		for (ViewBinder viewBinder : popupRegistry.hooks) {
			// A fresh key holder pairs the popup with a null second value for each binder.
			viewBinder.onUnbind(new KeyHolder(proxy, null));
			if (enabled) break;
		}
	}

	public static final String messageFormat;
	static {
		char[] chars = "".toCharArray();
		int index = 0;
		// each char is XOR-ed with a key chosen by its position
		do {
			int key;
			switch (index % 5) {
				case 0: key = 96; break;
				case 1: key = 59; break;
				case 2: key = 72; break;
				case 3: key = 54; break;
				default: key = 73;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		} while (index < chars.length);
		messageFormat = UiHelpers.internChars(chars);
	}
}
