/*
 * List of ColorNode4 entries read through getCachedTreeList and exposed as ItemListAlt2Model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ColorList2 extends GraphQlTree implements ItemListAlt2Model {

	public ColorList2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getTargets() {
		return getCachedTreeList(1754948465, ColorNode4.class, 1361958765);
	}
}
