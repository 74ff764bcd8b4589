/*
 * Holds four independent boolean flags and gives them value equality and a matching hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagSet2 extends DataClassSuper {
	public boolean enabled;
	public boolean locked;
	public boolean selected;
	public boolean visible;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof FlagSet2) {
				FlagSet2 that = (FlagSet2)other;
				if (this.selected != that.selected || this.enabled != that.enabled || this.visible != that.visible || this.locked != that.locked) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * selected seeds the hash, then enabled, visible and locked are folded in one at a time
	 * through the BooleanHashHelper calls.
	 */
	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(this.locked, BooleanHashHelper.combineFlagHash(this.visible, BooleanHashHelper.combineFlagHash(this.enabled, BooleanHashHelper.booleanHash(this.selected))));
	}

	public FlagSet2() {
		super(0);
	}
}
