/*
 * Wraps a MetaAIMediaGridSectionContent as a view model whose equals, hashCode and toString all
 * depend only on content. shouldShow always returns false.
 */
package app.messaging;

public final class MetaAIMediaGridViewModel implements ViewModel2 {
	@Override
	public boolean equals(Object obj) {
		// The same reference is equal at once; otherwise the other object must be this type with
		// content matching under Preconditions2.areEqual.
		if (this != obj) {
			if (!(obj instanceof MetaAIMediaGridViewModel)) {
				return false;
			}
			MetaAIMediaGridViewModel other = (MetaAIMediaGridViewModel) obj;
			if (!Preconditions2.areEqual(this.content, other.content)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Needs content to be non-null.
		return this.content.hashCode();
	}

	@Override
	public String toString() {
		return MessagingUtils2.formatWithParen("MetaAIMediaGridViewModel(content=", this.content);
	}

    public MetaAIMediaGridSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
