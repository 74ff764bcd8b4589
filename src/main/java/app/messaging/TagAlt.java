/*
 * Returns MessengerUtils.getDisplayName for this wrapper, typed as SubtitleType for TagSet5's
 * second slot.
 */
package app.messaging;

public final class TagAlt extends BaseModel2 implements SubtitleType {
	@Override
	public String getSlugAlt() {
		return MessengerUtils.getDisplayName(this);
	}

	public TagAlt(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
