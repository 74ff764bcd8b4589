package app.messaging;

/**
 * Innermost wrapper in the toggle chain, exposing a ToggleBase.
 */
public interface ToggleWrapperBase extends GraphQlNodeMarker {
    ToggleBase getToggle();

}
