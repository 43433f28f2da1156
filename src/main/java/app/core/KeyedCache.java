/*
 * Process-wide cache of JsonRecord2 objects keyed by name, value class, decorator class and an
 * optional tag, created on first request.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.LinkedHashMap;

public class KeyedCache {
    public static final String[] messages;

    // Decodes the message table once per class load.
    static {
        String[] decoded = new String[2];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            int pos = 0;
            do {
                switch (pos % 5) {
                    case 0:
                        chars[pos] = (char) (chars[pos] ^ 78);
                        break;
                    case 1:
                        chars[pos] = (char) (chars[pos] ^ 95);
                        break;
                    case 2:
                        chars[pos] = (char) (chars[pos] ^ 48);
                        break;
                    case 3:
                        chars[pos] = (char) (chars[pos] ^ 64);
                        break;
                    default:
                        chars[pos] = (char) (chars[pos] ^ 116);
                        break;
                }
                pos++;
            } while (pos < chars.length);
            decoded[index] = UiHelpers.internChars(chars);
        }
        messages = decoded;
        // The cache is assigned after the message table, inside the same static initializer, and
        // is sized with 10000.
        cache = new LruMap<CacheKey, JsonRecord2>(10000);
    }

    public static final LruMap<CacheKey, JsonRecord2> cache;

    public static JsonRecord2 get(String name, Class<?> valueClass, Class<?> decoratorClass) {
        return getOrCreate(name, valueClass, decoratorClass, null);
    }

    /**
     * Name and value class are required and throw IllegalStateException when null, while
     * decoratorClass and tag may be null. A hit returns the stored record unchanged. A miss builds
     * TypedParams from the same four values, wraps them in a new record and stores it, so later
     * calls with an equal key get that same instance.
     */
    public static JsonRecord2 getOrCreate(String name, Class<?> valueClass, Class<?> decoratorClass, Integer tag) {
        if (name == null) {
            throw new IllegalStateException(messages[1]);
        }
        if (valueClass == null) {
            throw new IllegalStateException(messages[0]);
        }

        CacheKey key = new CacheKey(name, valueClass, decoratorClass, tag);
        LinkedHashMap<CacheKey, JsonRecord2> entries = cache;
        JsonRecord2 cached = entries.get(key);
        if (cached == null) {
            TypedParams params = new TypedParams(name, valueClass, decoratorClass, tag);
            cached = new JsonRecord2(params);
            entries.put(key, cached);
        }

        return cached;
    }
}
