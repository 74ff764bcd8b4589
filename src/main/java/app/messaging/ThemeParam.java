/*
 * A view that ReactionsThemeApplier, ThemeDispatcher implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface ThemeParam {
    void dismissAll();
}
