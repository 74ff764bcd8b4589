/*
 * Both checks return false without reading any configuration.
 */
package app.messaging;

public final class DeeplinkInterstitialConfigImpl implements DeeplinkInterstitialProvider {
    @Override public boolean checkStarted() { return false; }
    @Override public boolean checkStopped() { return false; }
}
