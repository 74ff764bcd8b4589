package app.messaging;

/**
 * A GraphQL node with: viewer.
 */
public interface ThemeQuery extends GraphQlNodeMarker {
    ThemeViewer getViewer();
}
