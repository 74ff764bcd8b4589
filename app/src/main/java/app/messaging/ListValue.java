/*
 * Wraps one List, and equality defers to Preconditions2.areEqual on the two lists.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListValue extends DataClassSuper {
	public List items;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ListValue && Preconditions2.areEqual(items, ((ListValue) other).items);
	}

	@Override
	public int hashCode() {
		// This uses List.hashCode on the field directly, so items must be non-null before hashing.
		return items.hashCode();
	}

	public ListValue() {
		super(0);
	}
}
