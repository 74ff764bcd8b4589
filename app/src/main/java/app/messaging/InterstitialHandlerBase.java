package app.messaging;

/**
 * The base of the interstitial handlers; EmptyInterstitialHandler adds nothing to it.
 */
public abstract class InterstitialHandlerBase {
}
