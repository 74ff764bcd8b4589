/*
 * Value holder for an active flag, a list of keys and a set of values, with equals and hashCode
 * over all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemSetState extends DataClassSuper {
	public boolean active;

	public List keys;

	public java.util.Set values;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ItemSetState) {
				ItemSetState that = (ItemSetState)other;
				if (!Preconditions2.areEqual(this.keys, that.keys) || !Preconditions2.areEqual(this.values, that.values) || this.active != that.active) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * keys seed the hash, values are folded in through combineWithNullable, and active is mixed in
	 * last.
	 */
	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(this.active, StringFormatter3.combineWithNullable(this.values, CoroutineUtils.nullableHash(this.keys)));
	}

	public ItemSetState() {
		super(0);
	}
}
