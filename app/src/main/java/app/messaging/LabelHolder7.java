package app.messaging;

/**
 * Event value holding a single label that decides equality.
 */
public final class LabelHolder7 extends ChatUiEvent {
	public String label;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof LabelHolder7) {
				LabelHolder7 labelObj = (LabelHolder7) obj;
				return Preconditions2.areEqual(this.label, labelObj.label);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// label is dereferenced directly, so it must be non-null before hashing.
		return this.label.hashCode();
	}
}
