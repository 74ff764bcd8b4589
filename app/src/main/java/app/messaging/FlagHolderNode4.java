/*
 * Reaches its boolean state by reinterpreting a field as FlagNode17, then casting the result to
 * BooleanStateHolder.
 */
package app.messaging;

public final class FlagHolderNode4 extends GraphQlTree implements NestedStateProvider {
	public FlagHolderNode4(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public BooleanStateHolder getBooleanStateHolder() {
		return (BooleanStateHolder) getCachedReinterpret(-120851836, FlagNode17.class, 1528071977);
	}
}
