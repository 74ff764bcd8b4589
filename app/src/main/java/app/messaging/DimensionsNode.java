/*
 * Four integer measures, width, height, depth and margin, each read by its own key; as primitives
 * they can never be null.
 */
package app.messaging;

public final class DimensionsNode extends GraphQlTree implements Dimensions4 {
	public DimensionsNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public int getWidth() {
		return getIntValue(94623771);
	}

	@Override
	public int getHeight() {
		return getIntValue(-602415628);
	}

	@Override
	public int getDepth() {
		return getIntValue(-683001118);
	}

	@Override
	public int getMargin() {
		return getIntValue(102974396);
	}
}
