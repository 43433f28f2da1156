package app.core;

/** The owner, modifiers and name a Descriptor describes. */
public class MemberSignature {
    public final Class<?> owner;
    public final Integer modifiers;
    public final String name;

    public MemberSignature(Class<?> owner, Integer modifiers, String name) {
        this.owner = owner;
        this.modifiers = modifiers;
        this.name = name;
    }
}
