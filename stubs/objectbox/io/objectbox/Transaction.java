/*
 * Stand-in for io.objectbox.Transaction of ObjectBox (objectbox-java 2.9.1), compiled on Linux Arm,
 * where no ObjectBox native library is served. The stand-in store writes under its own lock, so a
 * transaction here only names the store it belongs to.
 */
package io.objectbox;

public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }
}
