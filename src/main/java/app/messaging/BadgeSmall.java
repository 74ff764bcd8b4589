/*
 * Exposes a ResultNode via AppHelpers.unwrapCachedResult, typed as ShadowType for BadgeSet's small
 * slot.
 */
package app.messaging;

public final class BadgeSmall extends BaseModel2 implements ShadowType {
	@Override
	public ResultNode getSmallBadgeCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public BadgeSmall(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
