/*
 * Reads its options through the reinterpret helper with the shared TypeProviderRegistry.DEFAULT and
 * casts the result to AuthorHolderView.
 */
package app.messaging;

public final class SettingRefNode extends GraphQlTree implements OptionsProvider {
	public SettingRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public AuthorHolderView getOptions() {
		return (AuthorHolderView) getCachedTypeProviderReinterpret(149532720, TypeProviderRegistry.DEFAULT, -2078243045);
	}
}
