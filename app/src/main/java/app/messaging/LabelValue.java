/*
 * Holds one nullable label compared through Preconditions2.areEqual. hashCode returns 0 for a null
 * label and otherwise the label's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelValue extends DataClassSuper {
	public String label;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof LabelValue && Preconditions2.areEqual(label, ((LabelValue) other).label);
	}

	@Override
	public int hashCode() {
		return label == null ? 0 : label.hashCode();
	}

	public LabelValue() {
		super(0);
	}
}
