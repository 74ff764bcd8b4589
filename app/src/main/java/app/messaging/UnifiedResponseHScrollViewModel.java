/*
 * Pairs an HScrollSectionContent with a UnifiedResponseHScrollUiState. Both fields drive equals,
 * hashCode and toString, and shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseHScrollViewModel implements ViewModel2 {
	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof UnifiedResponseHScrollViewModel)) {
				return false;
			}
			UnifiedResponseHScrollViewModel other = (UnifiedResponseHScrollViewModel) obj;
			// Equal only when content and uiState both match under Preconditions2.areEqual; the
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
		// The hash of content is computed first and then folded together with uiState, which keeps
		// hashCode consistent with equals.
		int contentHash = CoroutineUtils.hashOf(this.content);
		return CoroutineUtils.combineHash(this.uiState, contentHash);
	}

	@Override
	public String toString() {
		// The inner call starts the string with the prefix and content; the outer call then
		// appends ", uiState=" and uiState.
		return MessagingUtils2.appendWrapped(this.uiState, ", uiState=",
				CollectionFactory.startWith(this.content,
						"UnifiedResponseHScrollViewModel(content="));
	}

    public HScrollSectionContent content;
    public UnifiedResponseHScrollUiState uiState;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
