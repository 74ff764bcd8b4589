package app.messaging;

/**
 * The feature flags a session serves under one id; FeatureGate9 checks whether they are on.
 */
public interface FeatureFlags4 {
    boolean isEnabled();
}
