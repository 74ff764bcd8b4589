/*
 * Returns MessengerUtils.getDisplayName for this wrapper, typed as CaptionType for TagSet5's third
 * slot.
 */
package app.messaging;

public final class TagSecond extends BaseModel2 implements CaptionType {
	@Override
	public String getSlugSecond() {
		return MessengerUtils.getDisplayName(this);
	}

	public TagSecond(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
