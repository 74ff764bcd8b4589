/*
 * Destination wrapping an InputData such as AddMe, NoInput or PromptInput; its text form uses the
 * MEmuOnboarding( prefix.
 */
package app.messaging;

public final class MEmuOnboardingData extends Destination {
    public InputData inputData;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MEmuOnboardingData)) return false;
        return Preconditions2.areEqual(inputData, ((MEmuOnboardingData) o).inputData);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field directly, so inputData must be non-null here.
        return inputData.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("MEmuOnboarding(inputData=", inputData);
    }
}
