/*
 * Stand-in for io.objectbox.model.EntityFlags of ObjectBox (objectbox-java 2.9.1), compiled on
 * Linux Arm, where no ObjectBox native library is served: the constant MyObjectBox uses.
 */
package io.objectbox.model;

public final class EntityFlags {
    public static final int USE_NO_ARG_CONSTRUCTOR = 1;

    private EntityFlags() {
    }
}
