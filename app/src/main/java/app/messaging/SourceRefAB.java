package app.messaging;

/**
 * A GraphQL node with: value.
 */
public interface SourceRefAB extends GraphQlNodeMarker {
    MarkerLinkC getValue();
}
