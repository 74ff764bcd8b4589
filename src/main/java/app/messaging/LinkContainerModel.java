package app.messaging;

/**
 * A GraphQL node with: section.
 */
public interface LinkContainerModel extends GraphQlNodeMarker {
    LinkListModel getSection();
}
