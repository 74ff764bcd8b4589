/*
 * Lists resource entries as ResourceEntryNode children and exposes the list's name and an optional
 * integer version.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ResourceListNode extends GraphQlTree implements ResourceList {
	public ResourceListNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ImmutableList getEntries() {
		return getCachedTreeList(-1408207997, ResourceEntryNode.class, -308866877);
	}

	@Override
	public boolean hasVersion() {
		return hasFieldValue(351608024);
	}

	@Override
	public String getName() {
		return readName();
	}

	@Override
	public int getVersion() {
		return getIntValue(351608024);
	}
}
