/*
 * Holds enabled and visible flags, equal only when both match. The hash seeds
 * BooleanHashHelper.combineBooleanHash with BooleanHashHelper.hashBoolean(enabled) and folds in
 * visible.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanPair extends DataClassSuper {
	public boolean enabled;
	public boolean visible;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof BooleanPair && enabled == ((BooleanPair) other).enabled && visible == ((BooleanPair) other).visible;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(visible, BooleanHashHelper.hashBoolean(enabled));
	}

	public BooleanPair() {
		super(0);
	}
}
