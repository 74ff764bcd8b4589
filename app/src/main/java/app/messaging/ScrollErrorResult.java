/*
 * Immutable scroll result holding a key, a value and a CheckElementStatus, all fixed at
 * construction; the three fields together decide equals and hashCode.
 */
package app.messaging;

public final class ScrollErrorResult extends ScrollResult {
	public final String key;
	public final String value;
	public final CheckElementStatus owner;

	public ScrollErrorResult(CheckElementStatus status, String key, String value) {
		// The key goes through Preconditions2.checkNotNull before any field is assigned; value and
		// status are stored as given.
		Preconditions2.checkNotNull(key);
		this.key = key;
		this.value = value;
		this.owner = status;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ScrollErrorResult) {
				ScrollErrorResult resultObj = (ScrollErrorResult) obj;
				// The status is compared by reference rather than through Preconditions2.areEqual.
				return Preconditions2.areEqual(this.key, resultObj.key) && Preconditions2.areEqual(this.value, resultObj.value) && this.owner == resultObj.owner;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The key and value hashes are summed and scaled by 31, then the status hash is added
		// unscaled.
		int hash = CoroutineUtils.nullSafeHash(this.key) + MiscUtils.hashCodeOrZero(this.value);
		hash *= 31;
		return ProviderFactory.nullableHash(this.owner) + hash;
	}
}
