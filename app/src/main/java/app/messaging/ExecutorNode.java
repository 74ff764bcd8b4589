/*
 * Singly linked node pairing a Runnable task with an Executor; EMPTY is a shared node with no
 * task, executor or next node.
 */
package app.messaging;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class ExecutorNode {
    public static final ExecutorNode EMPTY;

    public Executor executor;
    public ExecutorNode nextNode;
    public Runnable task;

    static {
        ExecutorNode node = new ExecutorNode();
        node.task = null;
        node.executor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = node;
    }
}
