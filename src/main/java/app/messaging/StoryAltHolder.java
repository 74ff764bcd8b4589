/*
 * Wraps a keyed child as StoryAlt; this hop may return null, while StoryAlt's own story getter
 * always returns an object.
 */
package app.messaging;

public final class StoryAltHolder extends BaseModel2 implements FlowItemHolderType {
	@Override
	public app.messaging.FlowItemType getStoryAlt() {
		ElementNode rt = modelRuntime.getTree(1256642012);
		return (rt != null) ? new app.messaging.StoryAlt(rt) : null;
	}

	public StoryAltHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
