/*
 * Value holder for an index, a start and end time and an enabled flag, with equality and hashing
 * over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedRange extends DataClassSuper {
	public boolean enabled;

	public long endTime;
	public int index;
	public long startTime;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TimedRange) {
				TimedRange that = (TimedRange)other;
				if (this.index != that.index || this.startTime != that.startTime || this.endTime != that.endTime || this.enabled != that.enabled) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * index times 31 seeds the hash, so index 2 gives a seed of 62. startTime and endTime are then
	 * combined in that order, and enabled is mixed in last.
	 */
	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(this.enabled, StringFormatter3.combineLongHash(this.endTime, StringFormatter3.combineLongHash(this.startTime, this.index * 31)));
	}

	public TimedRange() {
		super(0);
	}
}
