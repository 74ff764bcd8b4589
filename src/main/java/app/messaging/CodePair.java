/*
 * Holds a code and a message, equal only when both strings match under Preconditions2.areEqual.
 * The hash passes CoroutineUtils.stringHashOrZero(message) as the seed to
 * MessagingHelpers2.hashWithSeed together with code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodePair extends DataClassSuper {
	public String code;
	public String message;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof CodePair && Preconditions2.areEqual(message, ((CodePair) other).message) && Preconditions2.areEqual(code, ((CodePair) other).code);
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(code, CoroutineUtils.stringHashOrZero(message));
	}

	public CodePair() {
		super(0);
	}
}
