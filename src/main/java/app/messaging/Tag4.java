/*
 * Returns the string that MessengerUtils.getDisplayName yields for this wrapper.
 */
package app.messaging;

public final class Tag4 extends BaseModel2 implements TitleType2 {
	@Override
	public String getSlug() {
		return MessengerUtils.getDisplayName(this);
	}

	public Tag4(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
