/*
 * Resolves its config through getCachedTypeProviderReinterpret. No node class is named here; the
 * shared TypeProviderRegistry.DEFAULT is passed instead.
 */
package app.messaging;

public final class ConfigRefNode extends GraphQlTree implements ConfigHolder5 {
	public ConfigRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ConfigValue3 getConfig() {
		return (ConfigValue3) getCachedTypeProviderReinterpret(1566372694, TypeProviderRegistry.DEFAULT, 1388533533);
	}
}
