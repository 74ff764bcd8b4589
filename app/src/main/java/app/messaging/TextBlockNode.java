/*
 * Typed GraphQlTree view for ListHolder52: a label string from getCachedNullableString, an active
 * flag read by RectFactory.readActiveFlag, and a list of TextSummaryNode children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextBlockNode extends GraphQlTree implements ListHolder52 {

	public TextBlockNode(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getLabel2() {
		return getCachedNullableString(-1349119146);
	}

	@Override
	public boolean isActive6() {
		return RectFactory.readActiveFlag(this);
	}

	@Override
	public ImmutableList getItems3() {
		return getCachedTreeList(-1884266413, TextSummaryNode.class, -641053884);
	}
}
