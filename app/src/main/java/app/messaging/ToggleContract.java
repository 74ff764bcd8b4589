package app.messaging;

/**
 * A GraphQL node with: toggle.
 */
public interface ToggleContract extends GraphQlNodeMarker {
    ToggleEntryContract getToggle();
}
