/*
 * Tracks a VideoRenderer2 with a long time and a rolling average of samples.
 */
package app.messaging;

import com.google.common.collect.EvictingQueue;

import redex.$StoreFenceHelper;

public final class QueueHolder3 {
    public long time;
    public final VideoRenderer2 renderer;
    public final RollingAverage queue;

    public QueueHolder3(VideoRenderer2 videoRenderer) {
        this.renderer = videoRenderer;
        // Starts from the no-default constructor and fills the fields itself. This gives a 2000 ms
        // window with a queue of 20 samples rather than the 10 that the default constructor uses.
        RollingAverage rollingAverage = new RollingAverage(0);
        rollingAverage.windowMillis = 2000L;
        rollingAverage.samples = EvictingQueue.create(20);
        // The volatile write orders the rolling average's field stores before it is stored in
        // queue.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.queue = rollingAverage;
    }
}
