package app.messaging;

/**
 * A device-performance boost that a performance-logging controller may offer for its flow.
 */
public interface MobileBoostOptimization {
}
