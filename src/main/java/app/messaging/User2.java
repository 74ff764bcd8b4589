/*
 * Describes a user with name and subtitle strings, an optional status holder and two optional
 * URIs. Its layout follows ActionTarget2 and Photo2: the first URI comes from the same keyed
 * child, and the second from MessengerUtils.getSponsorTree. The status holder reuses the key that
 * FlowLabelHolder reads for its label.
 */
package app.messaging;

public final class User2 extends BaseModel2 implements UserType {
	@Override
	public app.messaging.TargetStatusHolderType getUserStatus() {
		ElementNode rt = modelRuntime.getTree(264426317);
		return (rt != null) ? new app.messaging.TargetStatusHolder(rt) : null;
	}

	@Override
	public String getUserName() {
		return modelRuntime.getString(231447402);
	}

	@Override
	public app.messaging.TargetUriType getTargetUri() {
		ElementNode rt = modelRuntime.getTree(346045396);
		return (rt != null) ? new app.messaging.TargetUri(rt) : null;
	}

	@Override
	public app.messaging.TargetUriAltType getTargetUriAlt() {
		ElementNode rt = MessengerUtils.getSponsorTree(this);
		return (rt != null) ? new app.messaging.TargetUriAlt(rt) : null;
	}

	@Override
	public String getSubtitle() {
		return modelRuntime.getString(1565793390);
	}

	public User2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
