/*
 * Value holder for two lists with visible and reversed flags; equals compares the cheap flags
 * before the lists.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPair2 extends DataClassSuper {
	public List primary;

	public List secondary;

	public boolean visible;

	public boolean reversed;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ListPair2) {
				ListPair2 that = (ListPair2)other;
				if (this.visible != that.visible || this.reversed != that.reversed || !Preconditions2.areEqual(this.primary, that.primary) || !Preconditions2.areEqual(this.secondary, that.secondary)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * visible seeds the hash and reversed is folded in, then primary and secondary in that order,
	 * so the two lists enter the mix at different positions rather than symmetrically.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.secondary, StringFormatter3.combineWithNullable(this.primary, BooleanHashHelper.combineFlagHash(this.reversed, BooleanHashHelper.booleanHash(this.visible))));
	}

	public ListPair2() {
		super(0);
	}
}
