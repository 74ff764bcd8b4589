/*
 * The stage of the onboarding flow, in the order the flow moves through it: the greeting, naming
 * the agent, then choosing ideas. OnboardingComposables and HatchUiAction switch on the ordinal.
 */
package app.messaging;

public enum IdeaStage {
    GREETING,
    NAME,
    IDEAS
}
