/*
 * Resolves its action through the TypeProviderRegistry.DEFAULT reinterpret helper and casts the result
 * to KindView.
 */
package app.messaging;

public final class PolicyRefNode extends GraphQlTree implements ActionProvider2 {
	public PolicyRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public KindView getAction() {
		return (KindView) getCachedTypeProviderReinterpret(418371847, TypeProviderRegistry.DEFAULT, -1028067872);
	}
}
