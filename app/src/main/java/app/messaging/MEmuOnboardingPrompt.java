/*
 * Screen effect carrying a prompt string; equality compares prompts and the text form is labelled
 * MEmuOnboarding(prompt=...).
 */
package app.messaging;

public final class MEmuOnboardingPrompt extends ScreenEffect {
    public String prompt;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MEmuOnboardingPrompt)) return false;
        return Preconditions2.areEqual(prompt, ((MEmuOnboardingPrompt) o).prompt);
    }

    @Override
    public int hashCode() {
        // Needs a non-null prompt; a null one throws NullPointerException here.
        return prompt.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatWithParen("MEmuOnboarding(prompt=", prompt);
    }
}
