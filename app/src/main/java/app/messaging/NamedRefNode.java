/*
 * Exposes this record's text through the inherited readText reader.
 */
package app.messaging;

public final class NamedRefNode extends GraphQlTree implements NamedRef2 {
	public NamedRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getText() {
		return readText();
	}
}
