/*
 * Has a start callback and a callback receiving a FetchZeroInterstitialContentResult.
 */
package app.messaging;

import com.facebook.zero.protocol.results.FetchZeroInterstitialContentResult;

public interface InterstitialListener {
    void onLoadStarted();

    void onLoaded(FetchZeroInterstitialContentResult fetchZeroInterstitialContentResult);
}
