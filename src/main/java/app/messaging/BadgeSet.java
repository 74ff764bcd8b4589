/*
 * Groups three optional badge children, each a source of a ResultNode, with a kind string. Each
 * slot reads its own keyed child and returns null on its own, so any mix of slots may be present.
 */
package app.messaging;

public final class BadgeSet extends BaseModel2 implements StyleType {
	@Override
	public app.messaging.SizeType getBadge() {
		// This is the same key that Context2 uses for its source child.
		ElementNode rt = modelRuntime.getTree(3029410);
		return (rt != null) ? new app.messaging.Badge8(rt) : null;
	}

	@Override
	public app.messaging.ShadowType getSmallBadge() {
		ElementNode rt = modelRuntime.getTree(-1268861541);
		return (rt != null) ? new app.messaging.BadgeSmall(rt) : null;
	}

	@Override
	public app.messaging.SpacingType getMediumBadge() {
		ElementNode rt = modelRuntime.getTree(-1221270899);
		return (rt != null) ? new app.messaging.BadgeMedium(rt) : null;
	}

	@Override
	public String getKind() {
		return modelRuntime.getString(-924862550);
	}

	public BadgeSet(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
