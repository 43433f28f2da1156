package app.core;

import java.lang.reflect.Method;

/** Finds methods by name, in the class or its superclasses. */
public class Reflect {
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** As findMethod; null where there is none. */
    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            return findMethod(cls, name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
