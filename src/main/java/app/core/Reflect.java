package app.core;

import java.lang.reflect.Method;

/** Finds methods by name: null where there is none. */
public class Reflect {
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return null;
    }

    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        return findMethod(cls, name, parameterTypes);
    }
}
