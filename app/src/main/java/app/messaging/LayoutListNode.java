/*
 * Lists LayoutNode4 children as a raw ImmutableList, so callers must cast each element before use.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LayoutListNode extends GraphQlTree implements LayoutList {
	public LayoutListNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ImmutableList getLayouts() {
		return getCachedTreeList(442623877, LayoutNode4.class, 254233427);
	}
}
