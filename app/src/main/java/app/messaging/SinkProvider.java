/*
 * Produces a SampleBatch for a PeriodFormat; SinkReceiver later takes that batch.
 */
package app.messaging;

public interface SinkProvider {
    SampleBatch onMediaPeriodCreated(PeriodFormat format);
}
