package app.messaging;

/**
 * Adapts a feature (FeatureAdapterHolder holds one).
 */
public interface FeatureAdapter {
}
