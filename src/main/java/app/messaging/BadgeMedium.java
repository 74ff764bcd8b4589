/*
 * Exposes a ResultNode via AppHelpers.unwrapCachedResult, typed as SpacingType for BadgeSet's
 * medium slot.
 */
package app.messaging;

public final class BadgeMedium extends BaseModel2 implements SpacingType {
	@Override
	public ResultNode getMediumBadgeCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public BadgeMedium(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
