/*
 * Wraps one edge so that its counted node can be reached.
 */
package app.messaging;

public final class ActionWrapperO extends ReactionEntry implements ActionWrapperSource {
	
	public ActionWrapperO(ElementNode node) {
		super(node);
	}
	
	@Override
	public CountedSource getCountedNode() {
		// Always returns a CountedNodeN, because the child from getNonNullChild is wrapped without
		// a null check.
		ElementNode node = IteratorUtil.getNonNullChild(this.node, -1699396740);
		return new CountedNodeN(node);
	}
}
