/*
 * Pairs vertical stack content with its UI state. Equality, hashing and toString use both fields,
 * and shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseVStackViewModel implements ViewModel2 {
    public UnifiedResponseVStackContent content;
    public UnifiedResponseVStackUiState uiState;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedResponseVStackViewModel)) {
            return false;
        }
        UnifiedResponseVStackViewModel unifiedResponseVStackViewModel = (UnifiedResponseVStackViewModel) obj;
        // Both content and uiState must compare equal through Preconditions2.areEqual.
        return Preconditions2.areEqual(this.content, unifiedResponseVStackViewModel.content) && Preconditions2.areEqual(this.uiState, unifiedResponseVStackViewModel.uiState);
    }

    public final int hashCode() {
        // Combines as content.hashCode() * 31 + uiState.hashCode(). With hashes 2 and 5 the result
        // is 67. Both fields must be non-null.
        return this.uiState.hashCode() + (this.content.hashCode() * 31);
    }

    public final String toString() {
        // Builds the text with content first, then uiState after the ", uiState=" separator.
        return TraceUtils.appendWrapped(this.uiState, ", uiState=", CollectionFactory.beginWithPrefix(this.content, "UnifiedResponseVStackViewModel(content="));
    }

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
