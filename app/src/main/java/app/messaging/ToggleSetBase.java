package app.messaging;

/**
 * Holds a ToggleWrapperBase, two hops from the ToggleBase.
 */
public interface ToggleSetBase extends GraphQlNodeMarker {
    ToggleWrapperBase getToggleWrapper();
}
