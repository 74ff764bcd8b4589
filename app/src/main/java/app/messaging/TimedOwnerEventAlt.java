/*
 * Event identified by an owner record and an exact long timestamp; equality and hashing work as in
 * TimedOwnerEvent.
 */
package app.messaging;

public final class TimedOwnerEventAlt extends BaseEvent {
	public StringRecord owner;
	public long timestamp;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			// The instanceof test admits only this class, so a TimedOwnerEvent with identical
			// fields never matches.
			if (obj instanceof TimedOwnerEventAlt) {
				TimedOwnerEventAlt altObj = (TimedOwnerEventAlt) obj;
				return Preconditions2.areEqual(this.owner, altObj.owner) && this.timestamp == altObj.timestamp;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = CoroutineUtils.hashOf(this.owner);
		return HatchChatUtils.hashLongInto(this.timestamp, hash);
	}
}
