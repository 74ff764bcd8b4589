/*
 * Builds a holder whose constructor looks up an optional service by numeric key.
 */
package app.messaging;

public final class FeatureFlagHolder {
    public FeatureFlagHolder() {
        // A missing entry becomes null through orNull, and the result is not stored.
        ServiceLocator.getOptional(16692).orNull();
    }
}
