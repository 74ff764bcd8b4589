/*
 * Wraps one int, and two instances are equal when the ints match. The hash is the int itself, so a
 * value of 7 hashes to 7.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntValue4 extends DataClassSuper {
	public int value;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof IntValue4 && value == ((IntValue4) other).value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	public IntValue4() {
		super(0);
	}
}
