/*
 * Forwards each onTime value to the sink as the range start, paired with the offset fixed at
 * construction.
 */
package app.messaging;

public final class OffsetForwarder implements TimeListener {
    public final RangeListener sink;
    public final ProgressReporter reporter;
    public final long offset;

    public OffsetForwarder(RangeListener sink, ProgressReporter reporter, long offset) {
        this.sink = sink;
        this.offset = offset;
        this.reporter = reporter;
    }

    @Override
    public void onTime(long value) {
        this.sink.onRange(value, this.offset);
    }
}
