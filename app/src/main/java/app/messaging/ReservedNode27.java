/*
 * Marker-only node that just passes position and values to GraphQlTree.
 */
package app.messaging;

public final class ReservedNode27 extends GraphQlTree implements GraphNodeMarker {
	public ReservedNode27(int _position, int[] _values) {
		super(_position, _values);
	}
}
