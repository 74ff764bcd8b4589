package app.messaging;

/**
 * Node interface with two booleans, isEnabled and isDisabled, which are declared separately.
 */
public interface ExtendedFeatureFlagsModel extends GraphQlNodeMarker {
    boolean isEnabled();
    boolean isDisabled();
}
