/*
 * Holds start and end GarvoriaModel values, equal only when both match under Preconditions2.areEqual.
 * The hash is StringFormatter3.objectHash(end) added to CoroutineUtils.hashOrZero(start), with no
 * multiplier applied to either side.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BnsPair extends DataClassSuper {
	public GarvoriaModel end;
	public GarvoriaModel start;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof BnsPair && Preconditions2.areEqual(start, ((BnsPair) other).start) && Preconditions2.areEqual(end, ((BnsPair) other).end);
	}

	@Override
	public int hashCode() {
		return StringFormatter3.objectHash(end) + CoroutineUtils.hashOrZero(start);
	}

	public BnsPair() {
		super(0);
	}
}
