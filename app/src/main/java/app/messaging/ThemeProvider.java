package app.messaging;

/**
 * A GraphQL node that exposes one ThemeNode; the innermost link of the theme chain.
 */
public interface ThemeProvider extends GraphQlNodeMarker {
    default ThemeNode getTheme() {
        return null;
    }
}
