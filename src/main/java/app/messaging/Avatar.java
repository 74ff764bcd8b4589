/*
 * Returns a ResultNode from AppHelpers.unwrapCachedResult, typed as AvatarType for AvatarHolder2.
 */
package app.messaging;

public final class Avatar extends BaseModel2 implements AvatarType {
	@Override
	public ResultNode getAvatarCount() {
		return AppHelpers.unwrapCachedResult(this);
	}

	public Avatar(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
