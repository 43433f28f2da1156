/*
 * Reacts to a hooked method firing on a View. The view is looked up in the presenter's host, and
 * if it maps to a ClientEvents, a PendingAction for it is posted to the presenter's settings.
 * Calls whose instance is not a View only log a warning.
 */
package app.core;

import android.view.View;

import java.lang.reflect.Method;

import app.ui.UiHelpers;

public class ViewInvocationHandler extends InvocationHandlerBase {

    /**
     * Built once in the static block by masking each char against a repeating five-value mask. It
     * is later formatted with the receiver as its single argument.
     */
    public static final String messageFormat;

    static {
        // XOR-decodes the obfuscated message format
        char[] chars = "".toCharArray();
        char[] mask = {6, 72, 104, 1, 78};
        for (int k = 0; k < chars.length; k++) {
            chars[k] = (char) (chars[k] ^ mask[k % 5]);
        }
        messageFormat = UiHelpers.internChars(chars);
    }

    public final ViewHookInstaller presenter;

    public ViewInvocationHandler(ViewHookInstaller presenter) {
        this.presenter = presenter;
    }

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        Object view = instance;
        // instanceof is false for null, so a null instance takes the warning path.
        if (view instanceof View) {
            ClientEvents backlink = presenter.host.find((View) view);
            // A view the host does not know returns null, and nothing is posted.
            if (backlink != null) {
                presenter.settings.post(new PendingAction(this, backlink));
            }
        }
        else {
            AppLog.warn(ViewHookInstaller.TAG,
                    String.format(messageFormat, view));
        }
    }
}
