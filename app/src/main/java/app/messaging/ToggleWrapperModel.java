package app.messaging;

/**
 * A node with its toggle.
 */
public interface ToggleWrapperModel extends GraphQlNodeMarker {
    ToggleModel getToggle();
}
