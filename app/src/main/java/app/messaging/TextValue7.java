/*
 * Wraps one string, and two instances are equal when Preconditions2.areEqual finds the strings
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextValue7 extends DataClassSuper {
	public String text;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof TextValue7 && Preconditions2.areEqual(text, ((TextValue7) other).text);
	}

	@Override
	public int hashCode() {
		// This reads text.hashCode() directly, so text must be non-null before an instance is
		// hashed.
		return text.hashCode();
	}

	public TextValue7() {
		super(0);
	}
}
