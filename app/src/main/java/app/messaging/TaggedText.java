/*
 * Value holder for an IconType kind and three strings (title, caption and body), compared field by
 * field in equals.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TaggedText extends DataClassSuper {
	public String body;

	public String caption;

	public IconType kind;

	public String title;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TaggedText) {
				TaggedText that = (TaggedText)other;
				if (this.kind != that.kind || !Preconditions2.areEqual(this.caption, that.caption) || !Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.body, that.body)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * kind seeds the hash, then caption and title are combined in turn; body's hash is added last
	 * rather than folded through a combine step.
	 */
	@Override
	public int hashCode() {
		return MiscUtils.hashCodeOrZero(this.body) + (StringFormatter3.combineStringHash(this.title, StringFormatter3.combineStringHash(this.caption, CoroutineUtils.nullableHash(this.kind))));
	}

	public TaggedText() {
		super(0);
	}
}
