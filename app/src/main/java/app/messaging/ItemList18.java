/*
 * Wraps one List of entries, and equality defers to Preconditions2.areEqual on the two lists.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemList18 extends DataClassSuper {
	public List entries;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ItemList18 && Preconditions2.areEqual(entries, ((ItemList18) other).entries);
	}

	@Override
	public int hashCode() {
		// This calls entries.hashCode() directly, so entries must be non-null before hashing.
		return entries.hashCode();
	}

	public ItemList18() {
		super(0);
	}
}
