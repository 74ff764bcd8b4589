/*
 * Exposes one nullable text field of this tree record as the name's text.
 */
package app.messaging;

public final class NameNode7 extends GraphQlTree implements NameValue {
	public NameNode7(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getText() {
		return getCachedNullableString(-299391812);
	}
}
