/*
 * Rules that tell whether a piece of text is eligible (a thread's message text, an
 * interstitial's rules).
 */
package app.messaging;

public interface EligibilityRules {
    boolean isEligible(String text);
}
