/*
 * Pairs a DividerSectionContent with a UnifiedResponseDividerUiState. Both fields take part in
 * equals, hashCode and toString, and shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseDividerViewModel implements ViewModel2 {
	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof UnifiedResponseDividerViewModel)) {
				return false;
			}
			UnifiedResponseDividerViewModel other = (UnifiedResponseDividerViewModel) obj;
			// Equal only when both content and uiState match under Preconditions2.areEqual; the
			// same reference skips both checks.
			if (!Preconditions2.areEqual(this.content, other.content)
					|| !Preconditions2.areEqual(this.uiState, other.uiState)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash of content is taken first, then combined with uiState, so the hash follows the
		// same two fields equals compares.
		int contentHash = CoroutineUtils.hashOf(this.content);
		return CoroutineUtils.combineHash(this.uiState, contentHash);
	}

	@Override
	public String toString() {
		// Builds the text from the inside out: the prefix and content come first, then uiState is
		// appended after ", uiState=".
		return MessagingUtils2.appendWrapped(this.uiState, ", uiState=",
				CollectionFactory.startWith(this.content,
						"UnifiedResponseDividerViewModel(content="));
	}

    public DividerSectionContent content;
    public UnifiedResponseDividerUiState uiState;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
