/*
 * Wraps a required child node in a CoplayMatchSummary. Unlike the optional-child getters,
 * getSummary builds a new object on every call and never returns null itself.
 */
package app.messaging;

public final class MatchHostWrapper extends BaseModel2 implements ProfileRefType {
	
	@Override
	public TypeNodeBType getSummary() {
		
		ElementNode nonNullchild = MessagingHelpers2.getNonNullChild(ModelRuntime, -1266601551);
		return new CoplayMatchSummary(nonNullchild);
	}

	public MatchHostWrapper(ElementNode msgElement) {
		super(msgElement);
	}
}
