/*
 * Holds two floats compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 * This matches the floatToIntBits hash, which sees the same distinctions.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatPair extends DataClassSuper {
	public float x;
	public float y;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof FloatPair && Float.compare(x, ((FloatPair) other).x) == 0 && Float.compare(y, ((FloatPair) other).y) == 0;
	}

	@Override
	public int hashCode() {
		// As a worked example, x=0f and y=1.0f gives 0*31 + 0x3F800000.
		return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
	}

	public FloatPair() {
		super(0);
	}
}
