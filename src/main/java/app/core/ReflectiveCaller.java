package app.core;

import app.ui.UiHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Invokes methods of a bound target object, looked up by name in a
 * prepared method map.
 */
public class ReflectiveCaller implements Lifecycle {

    public static final String[] decodedStrings;

    public Object target;
    public Map<String, Method> methodMap;

    public ReflectiveCaller(Object target,
                            Map<String, Method> methodMap) {
        this.target = target;
        this.methodMap = UiHelpers.unmodifiableCopy(methodMap);
    }

    /**
     * Invoke the named method on the bound target.  Reflection failures
     * are logged instead of being thrown to the caller.
     */
    public final void invokeMethod(String name, Object[] args) {
        try {
            methodMap.get(name).invoke(target, args);
        } catch (IllegalAccessException e) {
            AppLog.errorCause(Logger2.TAG, decodedStrings[1], e);
        } catch (InvocationTargetException e) {
            AppLog.errorCause(Logger2.TAG, decodedStrings[0], e);
        }
    }

    static {
        String[] encoded = {"", ""};
        String[] pool = new String[2];
        for (int index = 0; index < pool.length; index++) {
            pool[index] = decode(encoded[index]);
        }
        decodedStrings = pool;
    }

    // Reverses the XOR with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int position = 0;
        do {
            int slot = position % 5;
            chars[position] = (char) (chars[position]
                    ^ (slot == 0 ? 66 : slot == 1 ? 24 : slot == 2 ? 67 : slot == 3 ? 48 : 33));
            position++;
        } while (position < chars.length);
        return UiHelpers.internChars(chars);
    }

    @Override
    public void onStart() { /* no-op */ }

    @Override
    public void onStop() { /* no-op */ }
}
