/*
 * Holds an optional metrics child, built as MetricsNode and returned as Metrics3 through
 * getMediaHolder.
 */
package app.messaging;

public final class MetricsHolderNode extends GraphQlTree implements NestedMediaProvider {
	public MetricsHolderNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public Metrics3 getMediaHolder() {
		return (Metrics3) getCachedNullableTree(-1823157890, MetricsNode.class, 1931099664);
	}
}
