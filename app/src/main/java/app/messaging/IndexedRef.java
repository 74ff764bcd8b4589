/*
 * Pairs an IndexTarget with an int index. Equality checks the index first, then compares the
 * targets through Preconditions2.areEqual. The hash starts from index*31 and is combined with
 * target by CoroutineUtils.combineHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedRef extends DataClassSuper {
	public IndexTarget target;
	public int index;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof IndexedRef && index == ((IndexedRef) other).index && Preconditions2.areEqual(target, ((IndexedRef) other).target);
	}

	@Override
	public int hashCode() {
		return CoroutineUtils.combineHash(target, index * 31);
	}

	public IndexedRef() {
		super(0);
	}
}
