/*
 * Value holder for title, caption and body strings plus an integer code, with equality and hashing
 * over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PromptRecord extends DataClassSuper {
	public String body;

	public String caption;

	public Integer code;

	public String title;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PromptRecord) {
				PromptRecord that = (PromptRecord)other;
				if (!Preconditions2.areEqual(this.caption, that.caption) || !Preconditions2.areEqual(this.title, that.title) || this.code != that.code || !Preconditions2.areEqual(this.body, that.body)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Only code 1 is named CREATE_WIDGET and every other code is PROMPT, so a code of 7 takes
	 * PROMPT. That name and the code are combined with (title hash + caption hash) * 31 through
	 * hashNameAndCode, and body's safeHash is added on top.
	 */
	@Override
	public int hashCode() {
		String codeName;
		if (1 == this.code) {
			codeName = "CREATE_WIDGET";
		} else {
			codeName = "PROMPT";
		}

		return MessagingHelpers2.safeHash(this.body) + BundleReader.hashNameAndCode(codeName, this.code.intValue(), (MiscUtils.hashCodeOrZero(this.title) + CoroutineUtils.nullableStringHash(this.caption)) * 31);
	}

	public PromptRecord() {
		super(0);
	}
}
