/*
 * Value holder for an active flag, a ListKind and two lists; equals and hashCode both use all four
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class KindedLists extends DataClassSuper {
	public boolean active;

	public ListKind kind;

	public List primary;

	public List secondary;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof KindedLists) {
				KindedLists that = (KindedLists)other;
				if (!Preconditions2.areEqual(this.secondary, that.secondary) || !Preconditions2.areEqual(this.primary, that.primary) || this.active != that.active || this.kind != that.kind) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Hashing runs in the reverse of the declared list order: secondary seeds it, then primary,
	 * active and kind are folded in one after another.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.kind, BooleanHashHelper.combineFlagHash(this.active, StringFormatter3.combineWithNullable(this.primary, CoroutineUtils.nullableHash(this.secondary))));
	}

	public KindedLists() {
		super(0);
	}
}
