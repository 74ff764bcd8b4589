/*
 * Pairs an ArrayDeque with an int count that starts at zero; EMPTY is one shared instance whose
 * fields remain mutable, and the int constructor ignores its argument.
 */
package app.messaging;

import java.util.ArrayDeque;

public final class QueueHolder {
    public static final QueueHolder EMPTY = new QueueHolder(0);
    public int count = 0;
    public final ArrayDeque queue = new ArrayDeque<>();

    public QueueHolder() {
        this(0);
    }

    public QueueHolder(int ignored) {
    }
}
