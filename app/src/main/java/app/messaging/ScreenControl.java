/*
 * Declares the contract for a screen component: title and enabled and loading queries, showing,
 * hiding, scrolling, refreshing, resetting and clearing its state.
 */
package app.messaging;

public interface ScreenControl
{
    String getTitle();

    boolean isEnabled();

    void refresh();

    void reset();

    void show();

    void hide();

    void enableScroll();

    void disableScroll();

    void clearState();

    boolean isLoading();
}
