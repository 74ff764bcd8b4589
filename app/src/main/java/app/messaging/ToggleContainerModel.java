package app.messaging;

/**
 * A GraphQL node with: toggle holder.
 */
public interface ToggleContainerModel extends GraphQlNodeMarker {
    ToggleHolderModel2 getToggleHolder();
}
