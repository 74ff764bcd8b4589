/*
 * Wraps a single module child, read through getCachedTree rather than the nullable variant used
 * elsewhere.
 */
package app.messaging;

public final class ModuleHolderNode extends GraphQlTree implements NestedListProvider {
	public ModuleHolderNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public Module getListHolder() {
		return (Module) getCachedTree(ModuleNode2.class, -629088858);
	}
}
