package app.messaging;

/**
 * A GraphQL node with: paginable source.
 */
public interface PaginableHolder2 extends GraphQlNodeMarker {
    PaginableSource getPaginableSource();
}
