/*
 * Holds a raw ArrayDeque with a helper, an int index and an untyped value.
 */
package app.messaging;

import java.util.ArrayDeque;

public final class DequeState {
    public ArrayDeque queue;
    public DequeHelper helper;
    public int index;
    public Object value;
}
