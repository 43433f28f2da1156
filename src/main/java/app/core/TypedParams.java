package app.core;

import java.util.HashMap;

/** The values a KeyedCache entry starts from: name, value class, decorator class and tag. */
public class TypedParams extends HashMap<String, Object> {
    public TypedParams(String name, Class<?> valueClass, Class<?> decoratorClass, Integer tag) {
        put("name", name);
        put("valueClass", valueClass.getName());
        put("decoratorClass", decoratorClass == null ? null : decoratorClass.getName());
        put("tag", tag);
    }
}
