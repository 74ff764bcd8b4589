/*
 * Finds its child by the type name "InstantApplicationContextToken" and a key, as PhotoListHolder
 * does, and wraps it as Story3.
 */
package app.messaging;

public final class StoryHolder5 extends BaseModel2 implements FlowGroupHolderType {
	@Override
	public app.messaging.FlowGroupType getStory() {
		ElementNode rt = modelRuntime.getTreeByName("InstantApplicationContextToken", -1164932365);
		return (rt != null) ? new app.messaging.Story3(rt) : null;
	}

	public StoryHolder5(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
