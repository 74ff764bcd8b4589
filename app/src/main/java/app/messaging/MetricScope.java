package app.messaging;

/**
 * What a metric is kept for: the device, a video, a video's viewport impression, or the whole
 * client (one ref, MetricRef.GLOBAL, for values such as its bandwidth estimate and memory state).
 */
public enum MetricScope {
    DEVICE,
    VIDEO,
    VPV,
    GLOBAL
}
