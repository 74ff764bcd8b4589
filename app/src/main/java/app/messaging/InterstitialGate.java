/*
 * Gate of the interstitials (looked up by id from the service locator): tells whether the user
 * may be shown interstitials at all and whether the one of a given trigger should show now.
 */
package app.messaging;

public interface InterstitialGate {
    boolean isEligible();

    boolean shouldShow(String trigger);
}
