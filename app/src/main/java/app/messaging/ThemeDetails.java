/*
 * Theme entry that exposes an enum type, four integer dimensions and a rounded flag. Each
 * has-method reads the same key as its getter, which is the only way to tell an unset int or
 * boolean from a stored one. ThemeContainer.getSecondaryThemes wraps each of its nodes in one of
 * these.
 */
package app.messaging;

public final class ThemeDetails extends BaseModel2 implements GroupModel2 {

	@Override
	public EnumSentinels getThemeType() {
		return (EnumSentinels) ModelRuntime.getEnum(-1422950858, EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public int getWidth() {
		return ModelRuntime.getInt(919040451);
	}

	@Override
	public int getHeight() {
		return ModelRuntime.getInt(1820404748);
	}

	@Override
	public int getDepth() {
		return ModelRuntime.getInt(1011650030);
	}

	@Override
	public int getSpacing() {
		return ModelRuntime.getInt(-903927531);
	}

	@Override
	public boolean isRounded() {
		// Check hasRounded first, because a primitive boolean cannot report that the flag is
		// missing.
		return ModelRuntime.getBoolean(1542583414);
	}

	@Override
	public boolean hasWidth() {
		return ModelRuntime.hasFieldValue(919040451);
	}

	@Override
	public boolean hasHeight() {
		return ModelRuntime.hasFieldValue(1820404748);
	}

	@Override
	public boolean hasDepth() {
		return ModelRuntime.hasFieldValue(1011650030);
	}

	@Override
	public boolean hasSpacing() {
		return ModelRuntime.hasFieldValue(-903927531);
	}

	@Override
	public boolean hasRounded() {
		return ModelRuntime.hasFieldValue(1542583414);
	}

	public ThemeDetails(ElementNode msgElement) {
		super(msgElement);
	}
}
