/*
 * Input value for a chosen suggestion and its list index; equality compares both, and the text
 * form always prints the onboarding flag as false.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineSuggestion;

public final class SuggestionSelected extends InputData {
    public ImagineSuggestion suggestion;
    public int itemIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuggestionSelected)) return false;
        SuggestionSelected other = (SuggestionSelected) o;
        return Preconditions2.areEqual(suggestion, other.suggestion)
                && itemIndex == other.itemIndex;
    }

    @Override
    public int hashCode() {
        // Example: index 3 and suggestion hash h give 31*(3+h) plus the helper hash, which no
        // field feeds.
        return 31 * (itemIndex + CoroutineUtils.hashOrZero(suggestion))
                + BooleanHashHelper.constantHash();
    }

    @Override
    public String toString() {
        ImagineSuggestion suggestion = this.suggestion;
        int itemIndex = this.itemIndex;
        StringBuilder sb = CollectionFactory.prefixedBuilder(suggestion, "Suggestion(suggestion=");
        AppHelpers.appendItemIndex(sb, itemIndex);
        return ContinuationHelper.appendFlag(", isStartingWithMemuOnboarding=", sb, false);
    }
}
