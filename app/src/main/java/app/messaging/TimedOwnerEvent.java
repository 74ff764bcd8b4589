/*
 * Event identified by an owner record and an exact long timestamp; both fields decide equality and
 * feed the hash, owner first.
 */
package app.messaging;

public final class TimedOwnerEvent extends BaseEvent {
	public StringRecord owner;
	public long timestamp;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			// The instanceof test admits only this class, so a TimedOwnerEventAlt with the same
			// owner and timestamp is never equal to it.
			if (obj instanceof TimedOwnerEvent) {
				TimedOwnerEvent eventObj = (TimedOwnerEvent) obj;
				return Preconditions2.areEqual(this.owner, eventObj.owner) && this.timestamp == eventObj.timestamp;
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
