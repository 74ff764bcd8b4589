/*
 * State value identified only by its owner record; equality depends on the owner alone.
 */
package app.messaging;

public final class OwnerState extends BaseState {
	public StringRecord owner;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OwnerState) {
				OwnerState stateObj = (OwnerState) obj;
				return Preconditions2.areEqual(this.owner, stateObj.owner);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// owner is dereferenced directly, so it must be non-null before hashing.
		return this.owner.hashCode();
	}
}
