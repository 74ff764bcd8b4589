package app.messaging;

/**
 * A node with: toggle and toggle alt.
 */
public interface ToggleHolderApi extends GraphQlNodeMarker {
    ToggleApi getToggle();

    ToggleAltApi getToggleAlt();
}
