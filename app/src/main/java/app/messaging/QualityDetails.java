/*
 * A bandwidth estimator for media requests: bitrate, throughput and request time estimates per
 * segment under a quality key, with the caps and components behind them
 * (ScaledBweEstimator, CompositeBweEstimator).
 */
package app.messaging;

public interface QualityDetails {
    Long getActiveAbrBitrateCapBps();

    FormatInfo getClientBweComponents();

    long getEstimatedBitrate(long period, int segmentIdx, String qualityLabel);

    long getEstimatedRequestTTFBMs(int segmentIdx, String qualityLabel);

    long getEstimatedRequestTTLBMs(long minRequestSize, int segmentIdx, String qualityLabel);

    EstimateResult getEstimatedRequestTTLBResult(long minExpansionTime, int segmentIdx, String qualityLabel);

    long getEstimatedThroughput(int segmentIdx, String qualityLabel);

    Long getLongTermSustainableRateBps();

    SummaryInfo getTasosBweEstimateComponents();
}
