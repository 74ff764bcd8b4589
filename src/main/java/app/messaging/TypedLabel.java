/*
 * Pairs a DashboardSource type with a label, equal only when both match under
 * Preconditions2.areEqual. The hash passes CoroutineUtils.hashOrZero(type) as the seed to
 * MessagingHelpers2.hashWithSeed together with label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedLabel extends DataClassSuper {
	public DashboardSource type;
	public String label;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof TypedLabel && Preconditions2.areEqual(type, ((TypedLabel) other).type) && Preconditions2.areEqual(label, ((TypedLabel) other).label);
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(label, CoroutineUtils.hashOrZero(type));
	}

	public TypedLabel() {
		super(0);
	}
}
