package app.messaging;

/**
 * Gives the response section's item list as a RequestListV.
 */
public final class RequestWrapperW extends ReactionEntry implements ResponseSectionHolder {
	
	public RequestWrapperW(ElementNode node) {
		super(node);
	}
	
	@Override
	public SectionWithList getResponseList() {
		// Always wraps the child from getNonNullChild, with no null check.
		ElementNode node = IteratorUtil.getNonNullChild(this.node, -131740383);
		return new RequestListV(node);
	}
}
