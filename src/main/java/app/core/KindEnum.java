package app.core;

/** Kinds of request labels. */
public enum KindEnum {
    DEFAULT;

    public static final KindEnum defaultKind = DEFAULT;
}
