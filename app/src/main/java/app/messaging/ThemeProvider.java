package app.messaging;

/**
 * A GraphQL node that exposes one ThreadInfoHolder; the innermost link of the theme chain.
 */
public interface ThemeProvider extends GraphQlNodeMarker {
    ThreadInfoHolder getTheme();
}
