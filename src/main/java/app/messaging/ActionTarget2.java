/*
 * Represents an action target with two optional URI children, plus an id and a name read through
 * shared helpers. The primary URI comes from a keyed child tree and the secondary from
 * MessengerUtils.getSponsorTree; either getter returns null when its node is missing.
 */
package app.messaging;

public final class ActionTarget2 extends BaseModel2 implements ActionType5 {
	@Override
	public app.messaging.LinkType2 getPrimaryUri() {
		ElementNode rt = modelRuntime.getTree(346045396);
		return (rt != null) ? new app.messaging.ActionUri(rt) : null;
	}

	@Override
	public app.messaging.LinkTargetType getSecondaryUri() {
		ElementNode rt = MessengerUtils.getSponsorTree(this);
		return (rt != null) ? new app.messaging.ActionLinkUri(rt) : null;
	}

	@Override
	public String getId() {
		return ContinuationHelper.readId(this);
	}

	@Override
	public String getName() {
		return ContinuationHelper.readName(this);
	}

	public ActionTarget2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
