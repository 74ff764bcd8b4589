/*
 * No-argument boolean check; one abstract method, so lambda-friendly.
 */
package app.messaging;

public interface EligibilityChecker3 {
    boolean isEligible();
}
