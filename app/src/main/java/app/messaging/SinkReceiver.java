/*
 * Takes a SampleBatch at track end; the default receive ignores its argument.
 */
package app.messaging;

public interface SinkReceiver {
    void onTrackEnded(SampleBatch sink);

    default void receive(SampleBatch batch) {
    }
}
