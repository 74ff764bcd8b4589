/*
 * Returns its zone by passing TypeProviderRegistry.DEFAULT to the reinterpret helper and casting the
 * result to OptionValue.
 */
package app.messaging;

public final class OptionRefNode extends GraphQlTree implements ZoneProvider {
	public OptionRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public OptionValue getZone() {
		return (OptionValue) getCachedTypeProviderReinterpret(-1226805072, TypeProviderRegistry.DEFAULT, -1563793709);
	}
}
