/*
 * Reacts to a proxied call by first calling HookBridge.gcIfIdle, then checking whether the call's
 * first argument equals the stored methodName; on a match it sets HookBridge.needsRetry. The flag
 * is only ever set here, never cleared.
 */
package app.core;

import app.ui.UiHelpers;

import java.lang.reflect.Method;

public final class ProxyInvocationHandler2 extends InvocationHandlerBase {

    public static final String methodName;

    @Override
    public void invoke(Method method, Object obj, Object aobj[]) {
        HookBridge.gcIfIdle();
        Object obj1 = aobj[0];
        // equals is called on the argument rather than on methodName, so the argument's own equals
        // decides the match.
        if (obj1.equals(methodName)) {
            HookBridge.needsRetry = true;
        }
    }

    static {
        String s = "";
        char chars[] = s.toCharArray();
        // the value is stored XOR-masked with a repeating five-value key
        int k = 0;
        do {
            char c = chars[k];
            char c1;
            switch (k % 5) {
                case 0: // '\0'
                    c1 = 'Y';
                    break;

                case 1: // '\001'
                    c1 = '\033';
                    break;

                case 2: // '\002'
                    c1 = '(';
                    break;

                case 3: // '\003'
                    c1 = '|';
                    break;

                default:
                    c1 = '?';
                    break;
            }
            chars[k] = (char) (c ^ c1);
            k++;
        } while (k < chars.length);
        methodName = UiHelpers.internChars(chars);
    }
}
