/*
 * Marker identified only by its owner record, with equality decided by the owner alone.
 */
package app.messaging;

public final class OwnerMarkerI extends BaseKeyed {
	public StringRecord owner;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OwnerMarkerI) {
				OwnerMarkerI markerObj = (OwnerMarkerI) obj;
				return Preconditions2.areEqual(this.owner, markerObj.owner);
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
