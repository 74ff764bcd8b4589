package app.messaging;

/**
 * A GraphQL node with: attribute list.
 */
public interface AttributeContainer extends GraphQlNodeMarker {
    AttributeList getAttributeList();
}
