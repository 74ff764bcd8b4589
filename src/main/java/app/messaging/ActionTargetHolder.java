/*
 * Pairs an action-type string with a target found through BaseModel2.getPrimaryTree and
 * wrapped as ActionTarget2; the target is null when that lookup yields nothing.
 */
package app.messaging;

public final class ActionTargetHolder extends BaseModel2 implements ActionItemType {
	@Override
	public String getActionType() {
		return modelRuntime.getString(-1872044231);
	}

	@Override
	public app.messaging.ActionType5 getTarget() {
		ElementNode rt = BaseModel2.getPrimaryTree(this);
		return (rt != null) ? new app.messaging.ActionTarget2(rt) : null;
	}

	public ActionTargetHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
