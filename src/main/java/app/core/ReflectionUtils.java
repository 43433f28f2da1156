package app.core;

import java.lang.reflect.Method;

/** Finds a declared method in a class or its superclasses. */
public class ReflectionUtils {
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Method method = Reflect.findMethod(cls, name, parameterTypes);
        if (method == null) {
            throw new NoSuchMethodException(name);
        }
        return method;
    }
}
