/*
 * Value holder for a title, subtitle, summary and a list of items, with equality over all four
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class LabelledItems extends DataClassSuper {
	public List items;

	public String subtitle;

	public String summary;

	public String title;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof LabelledItems) {
				LabelledItems that = (LabelledItems)other;
				if (!Preconditions2.areEqual(this.summary, that.summary) || !Preconditions2.areEqual(this.subtitle, that.subtitle) || !Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.items, that.items)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * summary seeds the hash and subtitle is folded in, then title's hash is added and the sum
	 * scaled by 31; items is folded in last, so all four fields that equals checks also feed the
	 * hash.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.items, (StringFormatter3.combineStringHash(this.subtitle, CoroutineUtils.nullableStringHash(this.summary)) + MiscUtils.hashCodeOrZero(this.title)) * 31);
	}

	public LabelledItems() {
		super(0);
	}
}
