/*
 * Keeps the one SystemBarConsumingFrameLayout that other code reaches through this holder, for
 * instance to invalidate it after a style change.
 */
package app.messaging;

import com.facebook.messaging.ui.systembars.SystemBarConsumingFrameLayout;

public final class SystemBarHolder {
    public final SystemBarConsumingFrameLayout layout;

    public SystemBarHolder(SystemBarConsumingFrameLayout systemBarConsumingFrameLayout) {
        this.layout = systemBarConsumingFrameLayout;
    }
}
