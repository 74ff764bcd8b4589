/*
 * Singly linked node holding a Runnable and an Executor; EMPTY is a shared instance built at class
 * load with no task, executor or next node.
 */
package app.messaging;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class PoolNode {
    public static final PoolNode EMPTY;

    public PoolNode nextNode;
    public Runnable task;
    public Executor executor;

    static {
        PoolNode node = new PoolNode();
        node.task = null;
        node.executor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = node;
    }
}
