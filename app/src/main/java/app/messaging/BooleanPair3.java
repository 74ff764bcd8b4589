/*
 * Holds enabled and visible flags, equal only when both match. The hash seeds
 * BooleanHashHelper.combineBooleanHash with BooleanHashHelper.hashBoolean(enabled) and folds in
 * visible.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanPair3 extends DataClassSuper {
	public boolean enabled;
	public boolean visible;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof BooleanPair3 && enabled == ((BooleanPair3) other).enabled && visible == ((BooleanPair3) other).visible;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(visible, BooleanHashHelper.hashBoolean(enabled));
	}

	public BooleanPair3() {
		super(0);
	}
}
