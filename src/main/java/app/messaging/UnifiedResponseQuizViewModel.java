/*
 * Wraps a QuizSectionContent as a view model. Equality, hash and text form come from content
 * alone, and shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseQuizViewModel implements ViewModel2 {
    public QuizSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference is equal at once; another instance is equal only when
		// Preconditions2.areEqual accepts both contents.
		if (this != obj) {
			if (!(obj instanceof UnifiedResponseQuizViewModel)) {
				return false;
			}
			UnifiedResponseQuizViewModel other = (UnifiedResponseQuizViewModel) obj;
			if (!Preconditions2.areEqual(this.content, other.content)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Calls content.hashCode directly, so content must be set before hashing.
		return this.content.hashCode();
	}

	@Override
	public String toString() {
		return MessagingUtils2.formatWithParen("UnifiedResponseQuizViewModel(content=", this.content);
	}
}
