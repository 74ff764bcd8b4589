/*
 * Wraps one boolean. equals compares the flags with ==, and hashCode delegates to
 * BooleanHashHelper, so equal values always produce the same hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanValue2 extends DataClassSuper {
	public boolean value;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof BooleanValue2 && value == ((BooleanValue2) other).value;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.hashBooleanValue(value);
	}

	public BooleanValue2() {
		super(0);
	}
}
