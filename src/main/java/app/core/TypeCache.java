package app.core;

import app.ui.UiHelpers;

public class TypeCache {

  public static final String[] strings;

  public static final LruMap<MemberKey, Descriptor> cache;

  // Decode the obfuscated string table, then create the cache
  static {
    String[] decoded = new String[4];
    for (int index = 0; index < decoded.length; index++) {
      char[] cs = "".toCharArray();
      int pos = 0;
      do {
        int k = pos % 5;
        cs[pos] = (char) (cs[pos] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 50 : 104 : 91 : 46 : 111));
        pos++;
      } while (pos < cs.length);
      decoded[index] = UiHelpers.internChars(cs);
    }
    strings = decoded;
    cache = new LruMap<>(10000);
  }

  /**
   * Returns a cached {@link Descriptor} for the given reflection coordinates.
   *
   * @throws IllegalArgumentException if owner or name is null
   */
  public static Descriptor obtain(Class<?> owner, String name, Integer modifiers) {
    if (owner == null) throw new IllegalArgumentException(strings[2]);
    if (name == null) throw new IllegalArgumentException(strings[3]);

    MemberKey key = new MemberKey(owner, name, modifiers);
    Descriptor existing = cache.get(key);
    if (existing != null) return existing;

    Descriptor fresh = new Descriptor(new MemberSignature(owner, modifiers, name));
    cache.put(key, fresh);
    return fresh;
  }
}
