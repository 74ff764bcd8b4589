package app.messaging;

/** What a metric is kept for: the device, a video, or a video's viewport impression. */
public enum MetricScope {
    DEVICE,
    VIDEO,
    VPV
}
