/*
 * Immutable pair of a tray loader context and a TrayAiNotesLoaderImpl, the context passed first
 * and neither checked for null.
 */
package app.messaging;

import com.facebook.messaging.tray.plugins.loader.ainotes.TrayAiNotesLoaderImpl;

public final class TrayAiNotesLoaderHolder {
    public final TrayLoaderContext context;
    public final TrayAiNotesLoaderImpl loader;

    public TrayAiNotesLoaderHolder(TrayLoaderContext loaderContext, TrayAiNotesLoaderImpl trayAiNotesLoaderImpl) {
        this.loader = trayAiNotesLoaderImpl;
        this.context = loaderContext;
    }
}
