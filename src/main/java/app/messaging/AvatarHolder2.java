/*
 * Wraps a keyed child as Avatar so its ResultNode can be read; returns null when the child is
 * absent.
 */
package app.messaging;

public final class AvatarHolder2 extends BaseModel2 implements AvatarHolderType {
	@Override
	public app.messaging.AvatarType getAvatar() {
		ElementNode rt = modelRuntime.getTree(-338181376);
		return (rt != null) ? new app.messaging.Avatar(rt) : null;
	}

	public AvatarHolder2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
