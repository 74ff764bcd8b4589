/*
 * Event value carrying an Integer code, a label, a timestamp and an Android Bundle of extras;
 * equals checks all four, and hashCode chains them in the order code, timestamp, label, extras.
 */
package app.messaging;

import android.os.Bundle;

public final class IabEventBundle extends IabBaseEvent {
	public Integer code;
	public String label;
	public long timestamp;
	public Bundle extras;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof IabEventBundle) {
				IabEventBundle eventObj = (IabEventBundle) obj;
				return this.code == eventObj.code && this.timestamp == eventObj.timestamp && Preconditions2.areEqual(this.label, eventObj.label) && Preconditions2.areEqual(this.extras, eventObj.extras);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = IabBaseEvent.hashOfInteger(this.code);
		hash = EventMatcher.combineLongHash(this.timestamp, hash);
		// Each helper takes the running hash as its seed; the extras hash is added last, without
		// further scaling.
		hash = StringFormatter3.seededHash(this.label, hash);
		return StringFormatter3.hashOfValue(this.extras) + hash;
	}
}
