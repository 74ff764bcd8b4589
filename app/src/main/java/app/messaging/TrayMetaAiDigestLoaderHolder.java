/*
 * Immutable pair of a tray loader context and a TrayMetaAiDigestLoaderImpl, with the context
 * passed first.
 */
package app.messaging;

import com.facebook.messaging.tray.plugins.loader.aidigest.TrayMetaAiDigestLoaderImpl;

public final class TrayMetaAiDigestLoaderHolder {
    public final TrayLoaderContext context;
    public final TrayMetaAiDigestLoaderImpl loader;

    /**
     * Neither argument is null-checked.
     */
    public TrayMetaAiDigestLoaderHolder(TrayLoaderContext loaderContext, TrayMetaAiDigestLoaderImpl trayMetaAiDigestLoaderImpl) {
        this.loader = trayMetaAiDigestLoaderImpl;
        this.context = loaderContext;
    }
}
