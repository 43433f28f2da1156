/*
 * Stand-in for io.objectbox.model.PropertyFlags of ObjectBox (objectbox-java 2.9.1), compiled on
 * Linux Arm, where no ObjectBox native library is served: the constants MyObjectBox uses.
 */
package io.objectbox.model;

public final class PropertyFlags {
    public static final int ID = 1;
    public static final int NON_PRIMITIVE_TYPE = 2;
    public static final int NOT_NULL = 4;

    private PropertyFlags() {
    }
}
