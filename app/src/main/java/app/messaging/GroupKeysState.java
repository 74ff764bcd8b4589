/*
 * Wraps one HomebaseUserSource compared through Preconditions2.areEqual. hashCode maps a null
 * value to 0 and otherwise uses the value's own hash, so a null field never throws.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GroupKeysState extends DataClassSuper {
	public HomebaseUserSource value;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof GroupKeysState && Preconditions2.areEqual(value, ((GroupKeysState) other).value);
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	public GroupKeysState() {
		super(0);
	}
}
