/*
 * Subclass of InterstitialHandlerBase that adds no behaviour; both constructors do nothing.
 */
package app.messaging;

public final class EmptyInterstitialHandler extends InterstitialHandlerBase {

    public EmptyInterstitialHandler() {
    }

    public EmptyInterstitialHandler(int i) {
    }
}
