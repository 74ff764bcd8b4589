/*
 * Marker-only node that just passes position and values to GraphQlTree.
 */
package app.messaging;

public final class ReservedNode01 extends GraphQlTree implements GraphNodeMarker {
	public ReservedNode01(int _position, int[] _values) {
		super(_position, _values);
	}
}
