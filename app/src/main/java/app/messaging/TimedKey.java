/*
 * Key value holding an owner record, a label and a long timestamp; equals compares all three and
 * requires the timestamps to match exactly, and hashCode folds them in the same order.
 */
package app.messaging;

public final class TimedKey extends BaseKey {
	public StringRecord owner;
	public String label;
	public long timestamp;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof TimedKey) {
				TimedKey keyObj = (TimedKey) obj;
				return Preconditions2.areEqual(this.owner, keyObj.owner) && Preconditions2.areEqual(this.label, keyObj.label) && this.timestamp == keyObj.timestamp;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int ownerHash = CoroutineUtils.hashOf(this.owner);
		ownerHash = StringFormatter3.seededHash(this.label, ownerHash);
		// The timestamp is folded in last, seeded with the combined owner-and-label hash.
		return HatchChatUtils.hashLongInto(this.timestamp, ownerHash);
	}
}
