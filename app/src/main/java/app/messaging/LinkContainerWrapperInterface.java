package app.messaging;

/**
 * A GraphQL node with: link container holder wrapper.
 */
public interface LinkContainerWrapperInterface extends GraphQlNodeMarker {
    LinkContainerHolderInterface getLinkContainerHolderWrapper();
}
