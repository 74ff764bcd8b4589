/*
 * Wraps a LatexSectionContent as a view model. Equality, hash and text form come from content
 * alone, and shouldShow always returns false.
 */
package app.messaging;

public final class MetaAILatexViewModel implements ViewModel2 {
    public LatexSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference is equal at once; otherwise both must be this type with contents
		// matching under Preconditions2.areEqual.
		if (this != obj) {
			if (!(obj instanceof MetaAILatexViewModel)) {
				return false;
			}
			MetaAILatexViewModel other = (MetaAILatexViewModel) obj;
			if (!Preconditions2.areEqual(this.content, other.content)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Dereferences content, so it must be set before hashing.
		return this.content.hashCode();
	}

	@Override
	public String toString() {
		return MessagingUtils2.formatWithParen("MetaAILatexViewModel(content=", this.content);
	}
}
