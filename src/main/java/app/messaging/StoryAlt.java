/*
 * Wraps the child from MessagingHelpers2.getNonNullChild directly as Story3, with no null check,
 * using the same key that StoryHolder5 looks up.
 */
package app.messaging;

public final class StoryAlt extends BaseModel2 implements FlowItemType {
	@Override
	public app.messaging.FlowGroupType getStory() {
		ElementNode rt = MessagingHelpers2.getNonNullChild(modelRuntime, -1164932365);
		return new app.messaging.Story3(rt);
	}

	public StoryAlt(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
