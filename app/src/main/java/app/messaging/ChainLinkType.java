package app.messaging;

/**
 * A node with its next link.
 */
public interface ChainLinkType extends GraphQlNodeMarker {
    ParentNodeType getNextLink();
}
