package app.messaging;

/**
 * A GraphQL node with: theme.
 */
public interface ThemeEdge extends GraphQlNodeMarker {
    invokeFunctions getTheme();
}
