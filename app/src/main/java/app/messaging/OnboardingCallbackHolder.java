/*
 * Holds a mutable OnboardingCallback and a provider looked up by key.
 */
package app.messaging;

public final class OnboardingCallbackHolder {
    public OnboardingCallback onboardingCallback;
    public final ServiceLocator7 provider = ServiceLocator8.get(116142);
}
