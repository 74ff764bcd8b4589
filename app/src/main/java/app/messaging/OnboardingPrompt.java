/*
 * PromptStateBase variant holding one mutable onboarding prompt. It is compared by value and
 * printed under the MEmuOnboarding label.
 */
package app.messaging;

public final class OnboardingPrompt extends PromptStateBase {
    public String prompt;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof OnboardingPrompt && Preconditions2.areEqual(this.prompt, ((OnboardingPrompt) other).prompt);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // prompt is dereferenced directly, so it must be set before hashing.
        return this.prompt.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatWithPrefix("MEmuOnboarding(prompt=", this.prompt);
    }
}
