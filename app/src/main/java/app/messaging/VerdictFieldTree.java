/*
 * Marker-only node with no accessors; the constructor only forwards position and values.
 */
package app.messaging;

public final class VerdictFieldTree extends GraphQlTree implements GraphNodeMarker {
	public VerdictFieldTree(int _position, int[] _values) {
		super(_position, _values);
	}
}
