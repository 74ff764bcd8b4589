package app.messaging;

/**
 * Node interface with two independent booleans, isEnabled and isVisible.
 */
public interface FeatureFlagsModel extends GraphQlNodeMarker {
    boolean isEnabled();
    boolean isVisible();
}
