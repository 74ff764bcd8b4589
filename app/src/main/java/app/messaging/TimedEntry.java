/*
 * Value holder for a tag, a millisecond timestamp and an XmaContentRef payload, with value
 * equality over all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedEntry extends DataClassSuper {
	public String tag;

	public long timestamp;

	public XmaContentRef payload;

	/**
	 * The primitive timestamp check runs first, so mismatched times return false before any object
	 * comparison.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TimedEntry) {
				TimedEntry that = (TimedEntry)other;
				if (this.timestamp != that.timestamp || !Preconditions2.areEqual(this.tag, that.tag) || !Preconditions2.areEqual(this.payload, that.payload)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The hash order is timestamp, then tag, then payload.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.payload, StringFormatter3.combineStringHash(this.tag, AppointmentEventHelper.hashLong(this.timestamp)));
	}

	public TimedEntry() {
		super(0);
	}
}
