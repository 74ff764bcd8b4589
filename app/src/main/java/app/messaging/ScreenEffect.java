/*
 * A one-time effect of an imagine screen: opening the share sheet (OpenFBSharesheet), an onboarding
 * prompt (MEmuOnboardingPrompt), or none (None).
 */
package app.messaging;

public abstract class ScreenEffect {
}
