package app.messaging;

/**
 * A GraphQL node with: link container.
 */
public interface LinkContainerHolderModel extends GraphQlNodeMarker {
    LinkListHolderModel getLinkContainer();
}
