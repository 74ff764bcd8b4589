/*
 * Pairs a label with a long timestamp. Equality checks the timestamp first, then compares the
 * labels through Preconditions2.areEqual. The hash adds MiscUtils.hashCodeOrZero(label) to
 * AppointmentEventHelper.longHash(timestamp).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedLabel4 extends DataClassSuper {
	public String label;
	public long timestamp;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof TimedLabel4 && timestamp == ((TimedLabel4) other).timestamp && Preconditions2.areEqual(label, ((TimedLabel4) other).label);
	}

	@Override
	public int hashCode() {
		return MiscUtils.hashCodeOrZero(label) + AppointmentEventHelper.longHash(timestamp);
	}

	public TimedLabel4() {
		super(0);
	}
}
