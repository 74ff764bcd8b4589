/*
 * Returns MessengerUtils.getDisplayName for this wrapper, typed as FooterType2 for TagSet5's
 * fourth slot.
 */
package app.messaging;

public final class TagThird extends BaseModel2 implements FooterType2 {
	@Override
	public String getSlugThird() {
		return MessengerUtils.getDisplayName(this);
	}

	public TagThird(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
