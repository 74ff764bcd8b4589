package app.messaging;

/**
 * A GraphQL node with: link container holder.
 */
public interface LinkContainerHolderInterface extends GraphQlNodeMarker {
    LinkContainerNodeInterface getLinkContainerHolder();
}
