/*
 * Key value combining an owner, a label, an active flag and a timestamp; equals checks all four,
 * and hashCode folds them in the order owner, label, active, timestamp.
 */
package app.messaging;

public final class TimedActiveKey extends BaseKey {
	public StringRecord owner;
	public String label;
	public long timestamp;
	public boolean active;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof TimedActiveKey) {
				TimedActiveKey keyObj = (TimedActiveKey) obj;
				return Preconditions2.areEqual(this.owner, keyObj.owner) && Preconditions2.areEqual(this.label, keyObj.label) && this.active == keyObj.active && this.timestamp == keyObj.timestamp;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = CoroutineUtils.hashOf(this.owner);
		hash = StringFormatter3.seededHash(this.label, hash);
		// The boolean step here uses mixBooleanAndScale, and its result seeds hashLongInto for the
		// timestamp on the next line.
		hash = BooleanHashHelper.mixBooleanAndScale(this.active, hash);
		return HatchChatUtils.hashLongInto(this.timestamp, hash);
	}
}
