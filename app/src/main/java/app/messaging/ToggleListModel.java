package app.messaging;

/**
 * A GraphQL node with: toggle.
 */
public interface ToggleListModel extends GraphQlNodeMarker {
    ToggleBlockModel getToggle();
}
