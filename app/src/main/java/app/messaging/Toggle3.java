/*
 * Holds a single boolean. Equality compares only that flag, and the hash comes from
 * BooleanHashHelper, so equal instances always hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Toggle3 extends DataClassSuper {
	public boolean on;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof Toggle3 && on == ((Toggle3) other).on;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.hashBooleanValue(on);
	}

	public Toggle3() {
		super(0);
	}
}
