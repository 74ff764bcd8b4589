/*
 * Pair of two owner records; equals requires both positions to match.
 */
package app.messaging;

public final class OwnerPair extends BaseKeyed {
	public StringRecord first;
	public StringRecord second;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OwnerPair) {
				OwnerPair pairObj = (OwnerPair) obj;
				return Preconditions2.areEqual(this.first, pairObj.first) && Preconditions2.areEqual(this.second, pairObj.second);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is the plain sum of the two component hashes, with no multiplier between them.
		return CoroutineUtils.hashOf(this.first) + StringFormatter3.hashOfValue(this.second);
	}
}
