/*
 * A dispatcher that pools what it is given in a queue; EventQueue hands it the same queue that it
 * keeps as its pending events.
 */
package app.messaging;

import java.util.Queue;

import kotlin.jvm.functions.Function0;

public class PoolingQueue implements Dispatcher {
    public Queue queue;

    @Override
    public void dispatch(Function0 function) {
        queue.offer(function);
    }

    @Override
    public void post(Runnable runnable) {
        queue.offer(runnable);
    }
}
