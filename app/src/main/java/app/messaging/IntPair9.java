/*
 * Holds two ints, equal only when both match. The hash is first*31+second, so (1, 2) hashes to 33
 * while (2, 1) hashes to 63.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPair9 extends DataClassSuper {
	public int first;
	public int second;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof IntPair9 && first == ((IntPair9) other).first && second == ((IntPair9) other).second;
	}

	@Override
	public int hashCode() {
		return first * 31 + second;
	}

	public IntPair9() {
		super(0);
	}
}
