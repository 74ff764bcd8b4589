/*
 * Wraps a keyed child as TargetStatus, which gives access to the target URI and status label;
 * returns null when absent.
 */
package app.messaging;

public final class TargetStatusHolder extends BaseModel2 implements TargetStatusHolderType {
	@Override
	public app.messaging.TargetStatusType getTargetStatus() {
		ElementNode rt = modelRuntime.getTree(879968211);
		return (rt != null) ? new app.messaging.TargetStatus(rt) : null;
	}

	public TargetStatusHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
