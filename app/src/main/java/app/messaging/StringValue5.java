/*
 * Holds one nullable string compared through Preconditions2.areEqual. hashCode returns 0 for null
 * and otherwise the string's hash; for example, "a" hashes to 97.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue5 extends DataClassSuper {
	public String value;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof StringValue5 && Preconditions2.areEqual(value, ((StringValue5) other).value);
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	public StringValue5() {
		super(0);
	}
}
