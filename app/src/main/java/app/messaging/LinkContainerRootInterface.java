package app.messaging;

/**
 * A GraphQL node with: link container wrapper.
 */
public interface LinkContainerRootInterface extends GraphQlNodeMarker {
    LinkContainerWrapperInterface getLinkContainerWrapper();
}
