/*
 * Pairs a label with a selected flag, equal only when the labels match under
 * Preconditions2.areEqual and the flags are equal. The hash seeds
 * BooleanHashHelper.combineBooleanHash with CoroutineUtils.stringHashOrZero(label) and folds in
 * selected.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledFlag2 extends DataClassSuper {
	public String label;
	public boolean selected;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof LabeledFlag2 && Preconditions2.areEqual(label, ((LabeledFlag2) other).label) && selected == ((LabeledFlag2) other).selected;
	}

	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(selected, CoroutineUtils.stringHashOrZero(label));
	}

	public LabeledFlag2() {
		super(0);
	}
}
