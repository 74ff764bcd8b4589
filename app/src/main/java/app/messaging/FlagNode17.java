/*
 * Exposes one boolean state value of this tree record as isActive.
 */
package app.messaging;

public final class FlagNode17 extends GraphQlTree implements BooleanStateHolder {
	public FlagNode17(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public boolean isActive() {
		return getBooleanValue(-2115215734);
	}
}
