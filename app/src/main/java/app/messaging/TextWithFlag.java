/*
 * Value holder for title, subtitle and caption strings with a pinned flag, with value equality and
 * hashing over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextWithFlag extends DataClassSuper {
	public String caption;
	public boolean pinned;
	public String subtitle;
	public String title;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TextWithFlag) {
				TextWithFlag that = (TextWithFlag)other;
				if (!Preconditions2.areEqual(this.subtitle, that.subtitle) || !Preconditions2.areEqual(this.caption, that.caption) || !Preconditions2.areEqual(this.title, that.title) || this.pinned != that.pinned) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Hashing starts from subtitle, folds in caption and then title, and mixes pinned in last;
	 * this is the same field order equals uses.
	 */
	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(this.pinned, StringFormatter3.combineStringHash(this.title, StringFormatter3.combineStringHash(this.caption, CoroutineUtils.nullableStringHash(this.subtitle))));
	}

	public TextWithFlag() {
		super(0);
	}
}
