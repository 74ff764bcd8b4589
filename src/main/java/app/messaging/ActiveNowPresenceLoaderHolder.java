/*
 * Wraps one TrayPresenceLoaderImpl, giving ActiveNowResultListener the loader whose contacts it
 * updates.
 */
package app.messaging;

import com.facebook.messaging.tray.plugins.loader.presence.TrayPresenceLoaderImpl;

/**
 * Holder for the tray presence loader.
 */
public final class ActiveNowPresenceLoaderHolder {
    public final TrayPresenceLoaderImpl loaderImpl;

    public ActiveNowPresenceLoaderHolder(TrayPresenceLoaderImpl loaderImpl) {
        this.loaderImpl = loaderImpl;
    }
}
