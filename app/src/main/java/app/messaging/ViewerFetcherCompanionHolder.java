/*
 * Keeps one viewer fetcher companion object, constructed with argument 0 and shared by all
 * callers.
 */
package app.messaging;

import com.facebook.gemstone.messaging.accesstokenstore.GemstoneViewerFetcher$Companion;

public abstract class ViewerFetcherCompanionHolder {
    public static final GemstoneViewerFetcher$Companion companion = new GemstoneViewerFetcher$Companion(0);
}
