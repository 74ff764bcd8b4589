/*
 * Holds two arbitrary objects, left and right, equal only when both sides match under
 * Preconditions2.areEqual. The hash multiplies StringFormatter3.objectHash(left) by 31 and adds
 * ProviderFactory.nullSafeHash(right).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPair3 extends DataClassSuper {
	public Object left;
	public Object right;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ObjectPair3 && Preconditions2.areEqual(left, ((ObjectPair3) other).left) && Preconditions2.areEqual(right, ((ObjectPair3) other).right);
	}

	@Override
	public int hashCode() {
		return ProviderFactory.nullSafeHash(right) + StringFormatter3.objectHash(left) * 31;
	}

	public ObjectPair3() {
		super(0);
	}
}
