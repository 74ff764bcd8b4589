/*
 * Holds content and a caption, equal only when both strings match under Preconditions2.areEqual.
 * The hash passes CoroutineUtils.stringHashOrZero(content) as the seed to
 * MessagingHelpers2.hashWithSeed together with caption, so both fields contribute.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ContentPair extends DataClassSuper {
	public String caption;
	public String content;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ContentPair && Preconditions2.areEqual(content, ((ContentPair) other).content) && Preconditions2.areEqual(caption, ((ContentPair) other).caption);
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(caption, CoroutineUtils.stringHashOrZero(content));
	}

	public ContentPair() {
		super(0);
	}
}
