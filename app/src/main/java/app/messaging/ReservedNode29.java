/*
 * Marker-only node that just passes position and values to GraphQlTree.
 */
package app.messaging;

public final class ReservedNode29 extends GraphQlTree implements GraphNodeMarker {
	public ReservedNode29(int _position, int[] _values) {
		super(_position, _values);
	}
}
