/*
 * Value holder for an ItemKind2 and two lists, with equality comparing kind by reference and both
 * lists through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TypedLists extends DataClassSuper {
	public ItemKind2 kind;

	public List primary;

	public List secondary;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TypedLists) {
				TypedLists that = (TypedLists)other;
				if (this.kind != that.kind || !Preconditions2.areEqual(this.primary, that.primary) || !Preconditions2.areEqual(this.secondary, that.secondary)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The hash starts from kind, folds in primary and then secondary, matching the field order
	 * used in equals.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.secondary, StringFormatter3.combineWithNullable(this.primary, CoroutineUtils.nullableHash(this.kind)));
	}

	public TypedLists() {
		super(0);
	}
}
