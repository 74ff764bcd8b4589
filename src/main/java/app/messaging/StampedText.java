/*
 * Value holder for a body with its author, source and a long timestamp, with value equality over
 * all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StampedText extends DataClassSuper {
	public String author;

	public String body;

	public String source;

	public long timestamp;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StampedText) {
				StampedText that = (StampedText)other;
				if (!Preconditions2.areEqual(this.source, that.source) || this.timestamp != that.timestamp || !Preconditions2.areEqual(this.body, that.body) || !Preconditions2.areEqual(this.author, that.author)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * source seeds the hash, then timestamp, body and author are folded in that order; equals
	 * checks the same fields in a different order, which does not change its result.
	 */
	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(this.author, StringFormatter3.combineStringHash(this.body, EventMatcher.combineLongHash(this.timestamp, CoroutineUtils.nullableStringHash(this.source))));
	}

	public StampedText() {
		super(0);
	}
}
