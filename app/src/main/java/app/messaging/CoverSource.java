package app.messaging;

/**
 * A GraphQL node with: cover.
 */
public interface CoverSource extends GraphQlNodeMarker {
    ItemContact getCover();
}
