/*
 * Finds its child by the type name "User" and a key, and wraps it as User2, or returns null.
 */
package app.messaging;

public final class UserHolder3 extends BaseModel2 implements UserHolderType {
	@Override
	public app.messaging.UserType getUser() {
		ElementNode rt = modelRuntime.getTreeByName("User", 935978801);
		return (rt != null) ? new app.messaging.User2(rt) : null;
	}

	public UserHolder3(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
