/*
 * Wraps an ActionGroupSectionContent as a view model whose equality, hash and text form all depend
 * on content alone. shouldShow always returns false.
 */
package app.messaging;

public final class MetaAIActionGroupViewModel implements ViewModel2 {
	@Override
	public boolean equals(Object obj) {
		// The same reference is equal at once; another instance is equal only when
		// Preconditions2.areEqual accepts both contents.
		if (this != obj) {
			if (!(obj instanceof MetaAIActionGroupViewModel)) {
				return false;
			}
			MetaAIActionGroupViewModel other = (MetaAIActionGroupViewModel) obj;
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
		return MessagingUtils2.formatWithParen("MetaAIActionGroupViewModel(content=", this.content);
	}

    public ActionGroupSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
