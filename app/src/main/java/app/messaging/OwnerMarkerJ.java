/*
 * Marker identified only by its owner record; OwnerMarkerI holds the same field but never compares
 * equal to this type.
 */
package app.messaging;

public final class OwnerMarkerJ extends BaseKeyed {
	public StringRecord owner;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OwnerMarkerJ) {
				OwnerMarkerJ markerObj = (OwnerMarkerJ) obj;
				return Preconditions2.areEqual(this.owner, markerObj.owner);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// owner is dereferenced directly, so it must be set first.
		return this.owner.hashCode();
	}
}
