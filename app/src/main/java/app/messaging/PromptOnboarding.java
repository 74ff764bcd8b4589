/*
 * EditStateBase variant holding one mutable onboarding prompt. It is compared by value and printed
 * under the MEmuOnboarding label.
 */
package app.messaging;

public final class PromptOnboarding extends EditStateBase {
    public String prompt;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof PromptOnboarding && Preconditions2.areEqual(this.prompt, ((PromptOnboarding) other).prompt);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // prompt is dereferenced without a null check, so it must be set before this is hashed.
        return this.prompt.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatWithPrefix("MEmuOnboarding(prompt=", this.prompt);
    }
}
