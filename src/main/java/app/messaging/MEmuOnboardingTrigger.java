/*
 * Canvas state holding a mutable onboarding prompt and trigger. Equality compares both strings by
 * value, and toString prints them under the MEmuOnboarding label.
 */
package app.messaging;

public final class MEmuOnboardingTrigger extends CanvasStateBase {
    public String prompt;

    public String trigger;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof MEmuOnboardingTrigger && Preconditions2.areEqual(this.prompt, ((MEmuOnboardingTrigger) other).prompt) && Preconditions2.areEqual(this.trigger, ((MEmuOnboardingTrigger) other).trigger);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from prompt's string hash and folds trigger in through hashWithSeed, so
        // both fields that equals compares also feed the hash.
        return MessagingHelpers2.hashWithSeed(this.trigger, CoroutineUtils.stringHashOrZero(this.prompt));
    }

    @Override
    public String toString() {
        return DrawableFactory.formatFields("MEmuOnboarding(prompt=", this.prompt, ", trigger=", this.trigger);
    }
}
