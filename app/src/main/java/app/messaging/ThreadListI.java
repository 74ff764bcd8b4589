package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Recipient entry view made of a scalar list, a label child wrapped as StringNodeH, and a name
 * string.
 */
public final class ThreadListI extends ReactionEntry implements ListWithText {
	
	public ThreadListI(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImmutableList getEntries() {
		// Scalars are returned as they are, with no wrapping.
		return node.getScalarList(-1756085948);
	}
	
	@Override
	public LabelHolderAlt getEntryHolder() {
		// StringNodeH reads its label string from this same key, one level down.
		ElementNode node = this.node.getTree(3556653);
		return node != null ? new StringNodeH(node) : null;
	}
	
	@Override
	public String getEntryName() {
		return node.getString(3575610);
	}
}
