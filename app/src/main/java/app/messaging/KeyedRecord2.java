/*
 * Value holder for a name, description, integer rank and long timestamp, with value equality over
 * all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedRecord2 extends DataClassSuper {
	public String description;

	public String name;

	public int rank;

	public long timestamp;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof KeyedRecord2) {
				KeyedRecord2 that = (KeyedRecord2)other;
				if (this.timestamp != that.timestamp || !Preconditions2.areEqual(this.name, that.name) || !Preconditions2.areEqual(this.description, that.description) || this.rank != that.rank) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * timestamp seeds the hash and name and description are folded in, then rank is added unscaled
	 * at the end, so ranks 3 and 4 on otherwise equal records give hashes one apart.
	 */
	@Override
	public int hashCode() {
		return StringFormatter3.combineStringHash(this.description, StringFormatter3.combineStringHash(this.name, AppointmentEventHelper.hashLong(this.timestamp))) + this.rank;
	}

	public KeyedRecord2() {
		super(0);
	}
}
