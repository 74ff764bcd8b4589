package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface LinkEdgeOwner extends GraphQlNodeMarker {
    NamedHolder22 getOwner();
}
