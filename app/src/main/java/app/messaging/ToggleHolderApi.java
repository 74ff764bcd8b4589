package app.messaging;

/**
 * A node that holds its toggle.
 */
public interface ToggleHolderApi extends GraphQlNodeMarker {
    ToggleApi getToggle();
}
