/*
 * Value holder for a text value with an optional Long key, a hint and a pinned flag, with equals
 * and hashCode over all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedText extends DataClassSuper {
	public String hint;

	public Long key;

	public boolean pinned;

	public String value;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof KeyedText) {
				KeyedText that = (KeyedText)other;
				if (!Preconditions2.areEqual(this.value, that.value) || !Preconditions2.areEqual(this.key, that.key) || !Preconditions2.areEqual(this.hint, that.hint) || this.pinned != that.pinned) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The value and key hashes are summed and scaled by 31, then hint is added and the total
	 * scaled again; pinned is mixed in last.
	 */
	@Override
	public int hashCode() {
		return BooleanHashHelper.combineBooleanHash(this.pinned, ((CoroutineUtils.nullableStringHash(this.value) + StringFormatter3.nullableHashOf(this.key)) * 31 + MessagingHelpers2.safeHash(this.hint)) * 31);
	}

	public KeyedText() {
		super(0);
	}
}
