package com.facebook.zero.protocol.results;

/**
 * The result of fetching a zero-rating interstitial's content, handed to
 * InterstitialListener.onLoaded when the load finishes. Nothing reads its fields yet.
 */
public final class FetchZeroInterstitialContentResult {
}
