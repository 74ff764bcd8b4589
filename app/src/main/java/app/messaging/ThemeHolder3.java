package app.messaging;

/**
 * A GraphQL node with: theme.
 */
public interface ThemeHolder3 extends GraphQlNodeMarker {
    ThemeNode4 getTheme();
}
