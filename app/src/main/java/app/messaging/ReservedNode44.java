/*
 * Marker-only node that just passes position and values to GraphQlTree.
 */
package app.messaging;

public final class ReservedNode44 extends GraphQlTree implements GraphNodeMarker {
	public ReservedNode44(int _position, int[] _values) {
		super(_position, _values);
	}
}
