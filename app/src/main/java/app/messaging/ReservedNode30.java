/*
 * Marker-only node that just passes position and values to GraphQlTree.
 */
package app.messaging;

public final class ReservedNode30 extends GraphQlTree implements GraphNodeMarker {
	public ReservedNode30(int _position, int[] _values) {
		super(_position, _values);
	}
}
