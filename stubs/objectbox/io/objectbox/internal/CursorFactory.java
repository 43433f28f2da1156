/*
 * Stand-in for io.objectbox.internal.CursorFactory of ObjectBox (objectbox-java 2.9.1), compiled on
 * Linux Arm, where no ObjectBox native library is served.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
