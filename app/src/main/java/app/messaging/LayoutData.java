package app.messaging;

/**
 * A GraphQL node with: layout data.
 */
public interface LayoutData extends GraphQlNodeMarker {
    DetailListLike getLayoutData();
}
