/*
 * Turns each onTime value into a range call: the start is the value plus the fixed delay, and the
 * second argument is the fixed offset.
 */
package app.messaging;

public final class DelayedOffsetForwarder implements TimeListener {
    public final RangeListener sink;
    public final ProgressReporter reporter;
    public final int delay;
    public final long offset;

    public DelayedOffsetForwarder(RangeListener sink, ProgressReporter reporter, int delay, long offset) {
        this.sink = sink;
        this.delay = delay;
        this.offset = offset;
        this.reporter = reporter;
    }

    @Override
    public void onTime(long value) {
        // The addition is done in long, so a delay of 500 and a value of 1000 give a start of
        // 1500.
        this.sink.onRange((long) this.delay + value, this.offset);
    }
}
