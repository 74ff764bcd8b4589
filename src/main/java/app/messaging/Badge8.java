/*
 * Returns the ResultNode that AppHelpers.unwrapCachedResult produces for this wrapper.
 */
package app.messaging;

public final class Badge8 extends BaseModel2 implements SizeType {
	@Override
	public ResultNode getBadgeCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public Badge8(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
