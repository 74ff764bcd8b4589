/*
 * Holds an optional name child, read through the nullable tree helper with NameNode7 as the child
 * class.
 */
package app.messaging;

public final class NameHolderNode extends GraphQlTree implements NameHolder8 {
	public NameHolderNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public NameValue getNameValue() {
		return (NameValue) getCachedNullableTree(-1661923812, NameNode7.class, 460465478);
	}
}
