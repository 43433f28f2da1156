/*
 * An immutable singly linked list node. fromList builds a chain recursively, starting at index i
 * and running to the end of the list.
 */
package app.core;

import java.util.List;

public class ListNode<E> {
    public final E value;
    public final ListNode<E> next;

    public ListNode(E value, ListNode<E> next) {
        this.value = value;
        this.next = next;
    }

    public static <E> ListNode<E> fromList(List<E> list, int i) {
        // Stops with null when i equals the size, so an empty list or i == size gives null. The
        // recursion depth equals the number of remaining elements.
        return i == list.size() ? null : new ListNode<>(list.get(i), fromList(list, i + 1));
    }
}
