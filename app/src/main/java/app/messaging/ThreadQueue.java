/*
 * One queue of the service's operations (BlueServiceLogic.queues), oldest first; it is guarded by
 * its own lock.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ThreadQueue {
    public final Deque<Object> operations = new ArrayDeque<>();
}
