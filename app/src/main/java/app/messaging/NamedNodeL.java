/*
 * Id and name view in which both values come from BooleanStringHelper applied to this wrapper, not
 * from field keys.
 */
package app.messaging;

public final class NamedNodeL extends ReactionEntry implements NamedSource {
	
	public NamedNodeL(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getId() {
		return BooleanStringHelper.getId(this);
	}
	
	@Override
	public String getName() {
		return BooleanStringHelper.getName(this);
	}
}
