package app.messaging;

/**
 * Reads id and name straight from two string fields, unlike NamedNodeL, which delegates both.
 */
public final class IdNameNodeD extends ReactionEntry implements IdNameHolderAlt {
	
	public IdNameNodeD(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getId() {
		return node.getString(3355);
	}
	
	@Override
	public String getName() {
		return node.getString(3373707);
	}
}
