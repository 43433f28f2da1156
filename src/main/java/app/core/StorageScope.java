/*
 * An enum with one constant, DEFAULT, whose ordinal is zero.
 */
package app.core;

public enum StorageScope {
    DEFAULT
}
