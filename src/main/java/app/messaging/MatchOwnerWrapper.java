/*
 * Uses the same child key and wrapping as MatchHostWrapper, exposed as an ActionProvider.
 * getAction always returns a new CoplayMatchSummary, never null.
 */
package app.messaging;

public final class MatchOwnerWrapper extends BaseModel2 implements ActionProvider {

	@Override
	public TypeNodeBType getAction() {

		ElementNode nonNullchild = MessagingHelpers2.getNonNullChild(ModelRuntime, -1266601551);
		return new CoplayMatchSummary(nonNullchild);
	}

	public MatchOwnerWrapper(ElementNode msgElement) {
		super(msgElement);
	}
}
