/*
 * Configured entry with a name, a label and a CheckElementStatus; equality needs matching name and
 * label and the same status reference.
 */
package app.messaging;

public final class ConfiguredOwnerLabel extends BaseConfigured {
	public String name;
	public String label;
	public CheckElementStatus owner;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ConfiguredOwnerLabel) {
				ConfiguredOwnerLabel labelObj = (ConfiguredOwnerLabel) obj;
				return Preconditions2.areEqual(this.name, labelObj.name) && Preconditions2.areEqual(this.label, labelObj.label) && this.owner == labelObj.owner;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = CoroutineUtils.nullSafeHash(this.name) + MiscUtils.hashCodeOrZero(this.label);
		hash *= 31;
		// Unlike OwnerNamedLabel, the status is folded in through CoroutineUtils.combineHash,
		// seeded with the scaled name-and-label hash.
		return CoroutineUtils.combineHash(this.owner, hash);
	}
}
