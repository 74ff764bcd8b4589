/*
 * Wraps a keyed child tree as an ActionList6 so callers can reach the target list; returns null if
 * the child is absent.
 */
package app.messaging;

public final class ActionListHolder2 extends BaseModel2 implements ActionListHolderType {
	@Override
	public app.messaging.ActionListType getTargetList() {
		ElementNode rt = modelRuntime.getTree(1934313696);
		return (rt != null) ? new app.messaging.ActionList6(rt) : null;
	}

	public ActionListHolder2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
