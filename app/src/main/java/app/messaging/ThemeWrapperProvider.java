/*
 * Outermost theme link, leading through ThemeHolderProvider and ThemeProvider to ThreadInfoHolder.
 */
package app.messaging;

public interface ThemeWrapperProvider extends GraphQlNodeMarker {
    ThemeHolderProvider getThemeHolderProvider();
}
