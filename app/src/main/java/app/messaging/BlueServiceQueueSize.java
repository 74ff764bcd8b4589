/*
 * Reports how many operations are queued for a given class in the BlueServiceLogic that the
 * service locator supplies at construction. The lookup takes the logic's lock first and then the
 * individual queue's monitor, and every exit path closes the trace span that was started on entry.
 */
package app.messaging;

import com.facebook.fbservice.service.BlueServiceLogic;

public final class BlueServiceQueueSize {

    public final BlueServiceLogic logic;

    public BlueServiceQueueSize() {
        this.logic = (BlueServiceLogic) ServiceLocator3.get(32779);
    }

    // Returns -1 when no queue is registered for the class
    public int getQueueSize(Class cls) {
        BlueServiceLogic logic = this.logic;
        // Each of the three exits ends this span with its own marker: a thrown error, a missing
        // queue, or a counted size.
        int traceToken = TraceLogger2.start(-1874442374);
        Object lock = logic.lock;
        Integer size;
        try {
            synchronized (lock) {
                ThreadQueue threadQueue = (ThreadQueue) logic.queues.get(cls);
                if (threadQueue == null) {
                    size = null;
                } else {
                    synchronized (threadQueue) {
                        size = threadQueue.operations.size();
                    }
                }
            }
        } catch (Throwable e) {
            TraceLogger2.end(1832667477, traceToken);
            throw e;
        }
        if (size == null) {
            TraceLogger2.end(634447244, traceToken);
            return -1;
        }
        TraceLogger2.end(2120233255, traceToken);
        return size;
    }
}
