package com.facebook.gemstone.messaging.accesstokenstore;

/**
 * The companion object of the dating viewer fetcher. It holds no state; its members come with the
 * callers that use them.
 */
public final class GemstoneViewerFetcher$Companion {
    /** The int is not read; the one shared instance is made with 0. */
    public GemstoneViewerFetcher$Companion(int i) {
    }
}
