/*
 * Returns a ResultNode through AppHelpers.unwrapCachedResult, typed as BorderType for RibbonSet.
 */
package app.messaging;

public final class Ribbon extends BaseModel2 implements BorderType {
	@Override
	public ResultNode getRibbonCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public Ribbon(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
