/*
 * Reads link text and link URL as two string fields of the wrapped node on every call.
 */
package app.messaging;

public final class LinkTextK extends ReactionEntry implements LinkTextSource {
	
	public LinkTextK(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getLinkText() {
		return node.getString(-1487597642);
	}
	
	@Override
	public String getLinkUrl() {
		return node.getString(642778601);
	}
}
