/*
 * Wraps one SearchErrorType, and two instances are equal only when both hold the same reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumValue extends DataClassSuper {
	public SearchErrorType value;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof EnumValue && value == ((EnumValue) other).value;
	}

	@Override
	public int hashCode() {
		// This dereferences value, so it must be non-null before an instance is hashed.
		return value.hashCode();
	}

	public EnumValue() {
		super(0);
	}
}
