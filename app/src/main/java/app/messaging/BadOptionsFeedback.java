/*
 * Navigation destination holding an optional feedback suggestion preview state; equality and
 * hashing depend only on that field, and a null state hashes to 0.
 */
package app.messaging;

import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import redex.$StoreFenceHelper;

public final class BadOptionsFeedback extends Destination {
    public FeedbackSuggestionPreviewState suggestionPreviewState;

    public BadOptionsFeedback() {
        suggestionPreviewState = null;
        // store fence so the field write is published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the field at its default null and skips the volatile write that the no-arg
     * constructor performs.
     */
    public BadOptionsFeedback(int ignored) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BadOptionsFeedback)) return false;
        return Preconditions2.areEqual(suggestionPreviewState, ((BadOptionsFeedback) o).suggestionPreviewState);
    }

    @Override
    public int hashCode() {
        // Read once into a local so the null test and the hashCode call see the same value.
        FeedbackSuggestionPreviewState s = suggestionPreviewState;
        return (s == null) ? 0 : s.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("BadOptionsFeedback(suggestionPreviewState=", suggestionPreviewState);
    }
}
