/*
 * Wraps a keyed child as BadgeSet, which leads to the three badge slots; returns null if absent.
 */
package app.messaging;

public final class BadgeSetHolder extends BaseModel2 implements StyleHolderType {
	@Override
	public app.messaging.StyleType getBadgeSet() {
		ElementNode rt = modelRuntime.getTree(-2102414302);
		return (rt != null) ? new app.messaging.BadgeSet(rt) : null;
	}

	public BadgeSetHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
