package app.messaging;

/**
 * A GraphQL node read only as a link to another node; it declares no fields (EmptyNode).
 */
public interface MarkerLinkC extends GraphQlNodeMarker {
}
