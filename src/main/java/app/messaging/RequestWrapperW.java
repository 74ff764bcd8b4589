package app.messaging;

/**
 * Gives the response section's item list as a RequestListV.
 */
public final class RequestWrapperW extends ReactionEntry implements ResponseSectionHolder {
	
	public RequestWrapperW(TreeNode node) {
		super(node);
	}
	
	@Override
	public SectionWithList getResponseList() {
		// Always wraps the child from getNonNullChild, with no null check.
		TreeNode node = IteratorUtil.getNonNullChild(this.node, -131740383);
		return new RequestListV(node);
	}
}
