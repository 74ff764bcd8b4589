package app.messaging;

/**
 * Holds a ToggleWrapperBase, two hops from the ToggleBase.
 */
public interface ToggleSetBase extends GraphQlNodeMarker {
    default ToggleWrapperBase getToggleWrapper() {
        return null;
    }

    default ToggleWrapperBase getActionWrapper() {
        return null;
    }

    default ToggleWrapperBase getToggle() {
        return null;
    }
}
