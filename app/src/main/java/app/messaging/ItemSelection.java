/*
 * Value holder pairing a list of items with a SheetMode and an enabled flag, with equality and
 * hashing over all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemSelection extends DataClassSuper {
	public List items;

	public SheetMode mode;

	public boolean enabled;

	/**
	 * Identity short-circuits to true and other types give false; mode is compared by reference
	 * with !=, while items goes through Preconditions2.areEqual.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ItemSelection) {
				ItemSelection that = (ItemSelection)other;
				if (!Preconditions2.areEqual(this.items, that.items) || this.mode != that.mode || this.enabled != that.enabled) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(this.enabled, (CoroutineUtils.nullableHash(this.items) + StringFormatter3.nullableHashOf(this.mode)) * 31);
	}

	public ItemSelection() {
		super(0);
	}
}
