/*
 * Accepts a BandwidthPredictor and a MediaCodecOperationManager together.
 */
package app.messaging;

public interface PairHandler {
    void accept(BandwidthPredictor bandwidthPredictor, MediaCodecOperationManager mediaCodecOperationManager);
}
