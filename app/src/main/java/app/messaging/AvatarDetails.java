/*
 * Typed read-only view of an avatar element. Each getter reads one keyed field from the wrapped
 * node through ModelRuntime. The has-methods report whether the width, height or shape key holds a
 * value.
 */
package app.messaging;

public final class AvatarDetails extends BaseModel2 implements TagNodeType {

	@Override
	public String getAvatarUrl() {
		return ModelRuntime.getString(-6435175);
	}

	@Override
	public int getAvatarWidth() {
		return ModelRuntime.getInt(2047618210);
	}

	@Override
	public int getAvatarHeight() {
		return ModelRuntime.getInt(3492908);
	}

	@Override
	public String getAvatarLabel() {
		return ModelRuntime.getString(1565793390);
	}

	@Override
	public boolean hasAvatarWidth() {
		return ModelRuntime.hasFieldValue(2047618210);
	}

	@Override
	public boolean hasAvatarShape() {
		return ModelRuntime.hasFieldValue(1107670837);
	}

	@Override
	public boolean hasAvatarHeight() {
		return ModelRuntime.hasFieldValue(3492908);
	}

	@Override
	public boolean isAvatarShapeSet() {
		// Reads the same key that hasAvatarShape checks, so the two can be used together to tell
		// an unset shape flag from a stored false.
		return ModelRuntime.getBoolean(1107670837);
	}

	public AvatarDetails(ElementNode msgelement) {
		super(msgelement);
	}
}
