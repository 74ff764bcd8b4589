/*
 * Top of a three-level chain: an optional FlagHolderNode4 child, which in turn reinterprets one of
 * its fields as FlagNode17.
 */
package app.messaging;

public final class FlagsContainerNode extends GraphQlTree implements NestedStateHolderProvider {
	public FlagsContainerNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public NestedStateProvider getStateProvider() {
		return (NestedStateProvider) getCachedNullableTree(952877858, FlagHolderNode4.class, 1664378235);
	}
}
