/*
 * Two no-argument boolean queries, checkStarted and checkStopped.
 */
package app.messaging;

public interface DeeplinkInterstitialProvider {
    boolean checkStarted();

    boolean checkStopped();
}
