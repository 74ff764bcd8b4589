/*
 * View of one edge entry holding a position, a time, an item status and an action child wrapped as
 * ActionNodeM.
 */
package app.messaging;

public final class CountedNodeN extends ReactionEntry implements CountedSource {
	
	public CountedNodeN(ElementNode node) {
		super(node);
	}
	
	@Override
	public int getPosition() {
		// hasPosition tests this same key, so callers can tell an unset position from a returned
		// value.
		return node.getInt(767170141);
	}
	
	@Override
	public ActionNodeSource getActionNode() {
		ElementNode node = this.node.getTree(3386882);
		// Null when the action child is absent, otherwise a new ActionNodeM on each call.
		return node != null ? new ActionNodeM(node) : null;
	}
	
	@Override
	public ItemStatus getItemStatus() {
		// getEnum is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
		return (ItemStatus) node.getEnum(-170707448, ItemStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
	
	@Override
	public long getTime() {
		return node.getLong(3560141);
	}
	
	@Override
	public boolean hasPosition() {
		return node.hasFieldValue(767170141);
	}
}
