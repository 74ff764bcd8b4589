/*
 * Reports each onTime value to the sink as both range arguments, so onTime(300) becomes
 * onRange(300, 300).
 */
package app.messaging;

public final class ProgressForwarder implements TimeListener {
    public final RangeListener sink;
    public final ProgressReporter reporter;

    public ProgressForwarder(RangeListener sink, ProgressReporter reporter) {
        this.sink = sink;
        this.reporter = reporter;
    }

    @Override
    public void onTime(long value) {
        this.sink.onRange(value, value);
    }
}
