/*
 * A value key built from a class, a name and optional modifiers. equals and hashCode both use all
 * three, so two keys built from equal parts find the same entry in a hash map.
 */
package app.core;

import java.util.Objects;

/** Cache key of a member: its owner class, its name and its modifiers. */
public final class MemberKey {
    public final Class<?> owner;
    public final String name;
    public final Integer modifiers;

    public MemberKey(Class<?> owner, String name, Integer modifiers) {
        this.owner = owner;
        this.name = name;
        this.modifiers = modifiers;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemberKey)) {
            return false;
        }
        MemberKey k = (MemberKey) o;
        // owner and name are dereferenced directly, so they must be non-null. A null modifiers
        // value matches only another null.
        return owner.equals(k.owner) && name.equals(k.name) && Objects.equals(modifiers, k.modifiers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, name, modifiers);
    }
}
