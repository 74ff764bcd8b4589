/*
 * Exposes an optional child as ContextTarget; callers must handle null here, though
 * ContextTarget's own getter always returns an object.
 */
package app.messaging;

public final class ContextTargetHolder2 extends BaseModel2 implements IconAltHolderType {
	@Override
	public app.messaging.IconAltType getContextTarget() {
		ElementNode rt = modelRuntime.getTree(1288224875);
		return (rt != null) ? new app.messaging.ContextTarget(rt) : null;
	}

	public ContextTargetHolder2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
