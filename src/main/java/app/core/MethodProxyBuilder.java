/*
 * Collects named Method objects for one target, made accessible, and exposes them through a
 * ReflectiveCaller registered with a TaskExecutor. putMethod returns the builder so calls can be
 * chained. createProxy registers an EventLogger under the target's class name plus PROXY_NAMES[2],
 * whose handler map links PROXY_NAMES[1] to ReflectiveCaller's (String, Object[]) method. It
 * returns a Logger2 pairing the caller with that logger.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.ui.UiHelpers;

public class MethodProxyBuilder {
    public Map<String, Method> methods;
    public Object target;

    public Logger2 createProxy(TaskExecutor executor) {
        try {
            ReflectiveCaller caller = new ReflectiveCaller(this.target, this.methods);
            caller.getClass().getName();
            HashMap handlers = new HashMap();
            String proxyName = this.target.getClass().getName();
            String[] names = PROXY_NAMES;
            proxyName = proxyName + names[2];
            String methodKey = names[1];
            Class callerClass = ReflectiveCaller.class;
            Class[] parameterTypes = new Class[]{String.class, Object[].class};
            // The dispatch method is looked up by name and the (String, Object[]) signature; if it
            // is absent, the catch below logs the error and createProxy returns null.
            Method invokeMethod = callerClass.getDeclaredMethod("", parameterTypes);
            // Made accessible so the logger can invoke it even when it is not public.
            invokeMethod.setAccessible(true);
            handlers.put(methodKey, invokeMethod);
            EventLogger logger = new EventLogger(caller, executor, proxyName, handlers, null);
            executor.entries.put(proxyName, logger);
            return new Logger2(caller, logger, null);
        } catch (NoSuchMethodException e) {
            AppLog.errorThrowable(Logger2.TAG, PROXY_NAMES[0], e);
            return null;
        }
    }

    public MethodProxyBuilder(Object target) {
        this.methods = new HashMap();
        this.target = target;
    }

    public MethodProxyBuilder putMethod(String name, Method method) {
        // Accessibility is set when the method is added, so non-public target methods can be
        // invoked later through the caller.
        method.setAccessible(true);
        this.methods.put(name, method);
        return this;
    }

    public static final String[] PROXY_NAMES;

    static {
        String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        PROXY_NAMES = decoded;
    }

    // Strings are stored XOR-masked with a five-value rolling key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 107;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 87;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return UiHelpers.internChars(chars);
    }
}
