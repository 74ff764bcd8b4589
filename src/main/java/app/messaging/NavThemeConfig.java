/*
 * A view that QuicksilverActivityCallbacks, QuicksilverWebViewCallbacks implement. It holds only
 * the methods that the implementers mark @Override.
 */
package app.messaging;

public interface NavThemeConfig {
    void onResume();

    void onCloseRequested();

    void onGameLoaded();

    void onGameError();

    void onScreenshotRequested(ScreenshotCallback callback);

    void sendScreenshotMessage();

    void sendShareMenuMessage();

    void showShareMenuFragment();

    void onPause();

    void onStop();

    void onExitRequested();

    void onDestroy();

    void showPlayerInvite();

    void showCommunityHud();

    void onContextChanged();
}
