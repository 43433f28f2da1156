/*
 * Stand-in for io.objectbox.model.PropertyType of ObjectBox (objectbox-java 2.9.1), compiled on
 * Linux Arm, where no ObjectBox native library is served: the constants MyObjectBox uses.
 */
package io.objectbox.model;

public final class PropertyType {
    public static final short Bool = 1;
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short String = 9;

    private PropertyType() {
    }
}
