/*
 * Applies a stored system-bar look when an animation ends: the window's status bar color first,
 * then the controller's light status bar and light navigation bar flags.
 */
package app.messaging;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarRunnable implements AnimationEndListener5 {
    public final int statusBarColor;
    public final ViewModelHolder viewModelHolder;
    public final boolean openBrowser;
    public final boolean parser;
    public final WindowInsetsControllerCompat parseTripleQuoted;
    public final Window proxy;

    /**
     * Argument order differs from field order: z sets the light status bar flag and z2 the light
     * navigation bar flag.
     */
    public StatusBarRunnable(Window window, WindowInsetsControllerCompat statusBarController, ViewModelHolder viewModelHolder, int i, boolean z, boolean z2) {
        this.viewModelHolder = viewModelHolder;
        this.proxy = window;
        this.statusBarColor = i;
        this.parseTripleQuoted = statusBarController;
        this.parser = z;
        this.openBrowser = z2;
    }

    @Override // app.messaging.AnimationEndListener5
    public void onAnimationEnd() {
        this.proxy.setStatusBarColor(this.statusBarColor);
        WindowInsetsControllerCompat statusBarController = this.parseTripleQuoted;
        statusBarController.setAppearanceLightStatusBars(this.parser);
        statusBarController.setAppearanceLightNavigationBars(this.openBrowser);
    }
}
