/*
 * Middle theme link that exposes one ThemeProvider, which exposes a ThreadInfoHolder.
 */
package app.messaging;

public interface ThemeHolderProvider extends GraphQlNodeMarker {
    ThemeProvider getThemeProvider();
}
