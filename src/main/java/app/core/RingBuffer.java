/*
 * Fixed-size circular buffer that keeps the most recent items and overwrites the oldest once full;
 * add and snapshot are synchronized on the buffer.
 */
package app.core;

import java.util.ArrayList;

public class RingBuffer<T> {
    public Object[] elements;
    public boolean full;
    public int head;

    public RingBuffer(int size) {
        full = false;
        head = 0;
        elements = new Object[size];
    }

    public synchronized void add(T item) {
        // head is the next write slot, and size must be at least 1 or the first add fails; with
        // size 3, the fourth add wraps and overwrites index 0.
        elements[head] = item;
        ++head;
        if (head == elements.length) {
            full = true;
            head = 0;
        }
    }

    // Returns the buffered items, oldest first.
    public synchronized ArrayList<T> snapshot() {
        int flag = RuntimeFlags.mode;
        ArrayList<T> result = new ArrayList<>();
        // The buffer has not wrapped, or has wrapped exactly back to slot 0, so array order is
        // already oldest first and slots 0 to end-1 are copied directly.
        if (!full || head == 0) {
            int end = full ? elements.length : head;

            for (int index = 0; index != end; ++index) {
                result.add((T) elements[index]);
                if (flag != 0) {
                    break;
                }
            }

            if (flag == 0) {
                return result;
            }
        }

        // Wrapped with head mid-array: copy from head to the array end, then from 0 to head-2, and
        // finally head-1 as the newest; size 4 with head 2 yields slots 2, 3, 0, 1.
        int i = head;

        do {
            int end = head;
            if (i == end - 1) {
                break;
            }
            Object[] arr = elements;
            if (i == arr.length) {
                --end;
                if (end == 0 && flag == 0) {
                    break;
                }

                i = 0;
            }

            result.add((T) arr[i]);
            ++i;
        } while (flag == 0);

        result.add((T) elements[head - 1]);
        return result;
    }
}
