/*
 * Gets its child through BaseModel2.getNodeTree and wraps it as StoryHolder5 to lead the story
 * chain; returns null if absent.
 */
package app.messaging;

public final class StoryContainer2 extends BaseModel2 implements FlowGroupWrapperType {
	@Override
	public app.messaging.FlowGroupHolderType getStoryHolder() {
		ElementNode rt = BaseModel2.getNodeTree(this);
		return (rt != null) ? new app.messaging.StoryHolder5(rt) : null;
	}

	public StoryContainer2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
