/*
 * Returns a ResultNode obtained by passing this wrapper to AppHelpers.unwrapCachedResult.
 */
package app.messaging;

public final class Counter6 extends BaseModel2 implements ColorType {
	@Override
	public ResultNode getCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public Counter6(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
