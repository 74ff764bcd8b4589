/*
 * Holds a list and its count. Equality requires both the lists (via Preconditions2.areEqual) and
 * the counts to match. The hash adds count to CoroutineUtils.hashOrZero(items).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class CountedList4 extends DataClassSuper {
	public int count;
	public List items;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof CountedList4 && Preconditions2.areEqual(items, ((CountedList4) other).items) && count == ((CountedList4) other).count;
	}

	@Override
	public int hashCode() {
		return count + CoroutineUtils.hashOrZero(items);
	}

	public CountedList4() {
		super(0);
	}
}
