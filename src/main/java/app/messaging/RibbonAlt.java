/*
 * Returns a ResultNode through AppHelpers.unwrapCachedResult, typed as BorderRadiusType for
 * RibbonSet's second slot.
 */
package app.messaging;

public final class RibbonAlt extends BaseModel2 implements BorderRadiusType {
	@Override
	public ResultNode getRibbonAltCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public RibbonAlt(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
