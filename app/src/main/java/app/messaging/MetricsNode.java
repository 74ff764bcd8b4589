/*
 * Reads two boolean flags and a double score from a tree record. Every getter returns a primitive,
 * so callers never receive null.
 */
package app.messaging;

public final class MetricsNode extends GraphQlTree implements Metrics3 {
	public MetricsNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public boolean isActive() {
		return getBooleanValue(-896033754);
	}

	@Override
	public double getScore() {
		return getDoubleValue(-1155143269);
	}

	@Override
	public boolean isVisible() {
		return getBooleanValue(-150680906);
	}
}
