package app.messaging;

/**
 * Has a single abstract method, so a lambda returning a boolean can implement it.
 */
public interface FeatureGate7 {
    boolean isEnabled();
}
