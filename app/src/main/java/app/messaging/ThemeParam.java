package app.messaging;

/**
 * What ReactionsThemeApplier, ThemeDispatcher implement: dismissAll.
 */
public interface ThemeParam {
    void dismissAll();
}
