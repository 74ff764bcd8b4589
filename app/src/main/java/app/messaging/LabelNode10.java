/*
 * A label with nullable text and an integer priority; the priority is a primitive, so its absence
 * cannot show up as null.
 */
package app.messaging;

public final class LabelNode10 extends GraphQlTree implements Label8 {
	public LabelNode10(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getLabelText() {
		return getCachedNullableString(-1096319662);
	}

	@Override
	public int getPriority() {
		return getIntValue(-294914069);
	}
}
