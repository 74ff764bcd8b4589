/*
 * Wraps one boolean flag. Equality compares the flags with ==, and the hash comes from
 * BooleanHashHelper, keeping equal instances' hashes identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagValue2 extends DataClassSuper {
	public boolean flag;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof FlagValue2 && flag == ((FlagValue2) other).flag;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.hashBooleanValue(flag);
	}

	public FlagValue2() {
		super(0);
	}
}
