/*
 * Key value holding an owner record, a label and an active flag; equals compares all three and
 * hashCode folds them in, owner first, so keys that compare equal are hashed from the same inputs.
 */
package app.messaging;

public final class PersistedKey extends BaseKey {
	public StringRecord owner;
	public String label;
	public boolean active;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof PersistedKey) {
				PersistedKey keyObj = (PersistedKey) obj;
				return Preconditions2.areEqual(this.owner, keyObj.owner) && Preconditions2.areEqual(this.label, keyObj.label) && this.active == keyObj.active;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int ownerHash = CoroutineUtils.hashOf(this.owner);
		// Each helper takes the running hash as its seed, so the owner, label, active order here
		// matches the order equals checks.
		ownerHash = StringFormatter3.seededHash(this.label, ownerHash);
		return BooleanHashHelper.mixBoolean(this.active, ownerHash);
	}
}
