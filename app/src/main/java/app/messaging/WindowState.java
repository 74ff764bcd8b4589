/*
 * Immutable bundle of the window manager, orientation information and window configuration,
 * captured together at construction.
 */
package app.messaging;

import android.view.WindowManager;

public final class WindowState {
    public final WindowConfig config;
    public final WindowManager windowManager;
    public final OrientationInfo orientation;

    public WindowState(WindowManager windowManager, OrientationInfo orientationInfo, WindowConfig windowConfig) {
        this.config = windowConfig;
        this.windowManager = windowManager;
        this.orientation = orientationInfo;
    }
}
