/*
 * Holds a title and a subtitle, equal only when both strings match under Preconditions2.areEqual.
 * The hash passes CoroutineUtils.stringHashOrZero(title) as the seed to
 * MessagingHelpers2.hashWithSeed together with subtitle.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelPair4 extends DataClassSuper {
	public String subtitle;
	public String title;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof LabelPair4 && Preconditions2.areEqual(title, ((LabelPair4) other).title) && Preconditions2.areEqual(subtitle, ((LabelPair4) other).subtitle);
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(subtitle, CoroutineUtils.stringHashOrZero(title));
	}

	public LabelPair4() {
		super(0);
	}
}
