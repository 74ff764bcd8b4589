/*
 * Leads the user chain: a keyed child becomes UserHolder3, which leads on to User2; returns null
 * when absent.
 */
package app.messaging;

public final class UserContainer3 extends BaseModel2 implements UserContainerType {
	@Override
	public app.messaging.UserHolderType getUserHolder() {
		ElementNode rt = modelRuntime.getTree(3480);
		return (rt != null) ? new app.messaging.UserHolder3(rt) : null;
	}

	public UserContainer3(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
