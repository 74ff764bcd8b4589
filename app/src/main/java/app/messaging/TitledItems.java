/*
 * Value holder for title, subtitle and caption strings plus a list of entries, compared field by
 * field in equals.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TitledItems extends DataClassSuper {
	public String caption;

	public List entries;

	public String subtitle;

	public String title;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TitledItems) {
				TitledItems that = (TitledItems)other;
				if (!Preconditions2.areEqual(this.subtitle, that.subtitle) || !Preconditions2.areEqual(this.caption, that.caption) || !Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.entries, that.entries)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * subtitle seeds the hash, then caption, title and entries are folded in, which differs from
	 * the declared field order; equals and hashCode still cover the same four fields.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.entries, StringFormatter3.combineStringHash(this.title, StringFormatter3.combineStringHash(this.caption, CoroutineUtils.nullableStringHash(this.subtitle))));
	}

	public TitledItems() {
		super(0);
	}
}
