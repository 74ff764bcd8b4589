package app.messaging;

/**
 * Innermost wrapper in the toggle chain, exposing a ToggleBase.
 */
public interface ToggleWrapperBase extends GraphQlNodeMarker {
    default ToggleBase getToggle() {
        return null;
    }

    default ToggleBase getActionNode() {
        return null;
    }
}
