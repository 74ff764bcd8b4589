/*
 * List of ExtraNode3 entries built by getNodeList and exposed as ItemListAltModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ExtraList extends GraphQlTree implements ItemListAltModel {

	public ExtraList(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getItems() {
		return getNodeList(-224787375, ExtraNode3.class);
	}
}
