/*
 * Listed item holding a name, a label and a CheckElementStatus; equality needs matching name and
 * label and the very same status reference, and hashCode uses all three fields.
 */
package app.messaging;

public final class OwnerNamedLabel extends BaseListed {
	public String name;
	public String label;
	public CheckElementStatus owner;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OwnerNamedLabel) {
				OwnerNamedLabel labelObj = (OwnerNamedLabel) obj;
				return Preconditions2.areEqual(this.name, labelObj.name) && Preconditions2.areEqual(this.label, labelObj.label) && this.owner == labelObj.owner;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = CoroutineUtils.nullSafeHash(this.name) + MiscUtils.hashCodeOrZero(this.label);
		// The name and label hashes are summed and scaled by 31, then the status hash is added.
		hash *= 31;
		return ProviderFactory.nullableHash(this.owner) + hash;
	}
}
