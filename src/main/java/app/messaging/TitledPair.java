/*
 * Holds a title and a body, equal only when both strings match under Preconditions2.areEqual. The
 * hash passes CoroutineUtils.stringHashOrZero(title) as the seed to MessagingHelpers2.hashWithSeed
 * together with body.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitledPair extends DataClassSuper {
	public String body;
	public String title;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof TitledPair && Preconditions2.areEqual(title, ((TitledPair) other).title) && Preconditions2.areEqual(body, ((TitledPair) other).body);
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(body, CoroutineUtils.stringHashOrZero(title));
	}

	public TitledPair() {
		super(0);
	}
}
