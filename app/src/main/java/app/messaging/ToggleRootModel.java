package app.messaging;

/**
 * A GraphQL node with: toggle list.
 */
public interface ToggleRootModel extends GraphQlNodeMarker {
    ToggleListModel getToggleList();
}
