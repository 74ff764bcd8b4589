/*
 * Bundles a Handler from CollectionFactory, a LinkedList queue of pending tasks and a busy flag
 * that starts false.
 */
package app.messaging;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedList;
import java.util.Queue;

public final class CallbackQueue {
    public final Handler mainHandler = CollectionFactory.newHandler();
    public Queue pendingTasks = new LinkedList<>();
    public boolean busy;

    @NeverInline
    public CallbackQueue() {
    }
}
