/*
 * Pairs a label with a count, equal only when the labels match under Preconditions2.areEqual and
 * the counts are equal. The hash is simply count plus CoroutineUtils.stringHashOrZero(label).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedLabel2 extends DataClassSuper {
	public int count;
	public String label;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof CountedLabel2 && Preconditions2.areEqual(label, ((CountedLabel2) other).label) && count == ((CountedLabel2) other).count;
	}

	@Override
	public int hashCode() {
		return count + CoroutineUtils.stringHashOrZero(label);
	}

	public CountedLabel2() {
		super(0);
	}
}
