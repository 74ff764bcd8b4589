/*
 * Event identified only by its owner record; two instances are equal when their owners match.
 */
package app.messaging;

public final class OwnerKey extends BaseEvent {
	public StringRecord owner;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OwnerKey) {
				OwnerKey keyObj = (OwnerKey) obj;
				return Preconditions2.areEqual(this.owner, keyObj.owner);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// owner is dereferenced directly, so it must be set before hashing.
		return this.owner.hashCode();
	}
}
