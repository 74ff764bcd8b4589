/*
 * Value holder for a list of entries, an expanded flag and a label, whose equals and hashCode both
 * cover all three fields so equal instances hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ExpandableEntries extends DataClassSuper {
	public List entries;

	public boolean expanded;

	public String label;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ExpandableEntries) {
				ExpandableEntries that = (ExpandableEntries)other;
				if (!Preconditions2.areEqual(this.entries, that.entries) || this.expanded != that.expanded || !Preconditions2.areEqual(this.label, that.label)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The hash starts from entries, folds in expanded through combineFlagHash, then adds the
	 * label's hash as the last term.
	 */
	@Override
	public int hashCode() {
		return MiscUtils.hashCodeOrZero(this.label) + BooleanHashHelper.combineFlagHash(this.expanded, CoroutineUtils.nullableHash(this.entries));
	}

	public ExpandableEntries() {
		super(0);
	}
}
