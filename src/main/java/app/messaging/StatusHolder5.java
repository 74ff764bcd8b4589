/*
 * Outer step toward StatusTextList: wraps the optional child as a StatusTextListHolder, or returns
 * null when it is absent.
 */
package app.messaging;

public final class StatusHolder5 extends BaseModel2 implements TagValueOwner {

	@Override
	public TagValueHolder getTagValueHolder() {
		ElementNode runtime = modelRuntime.getTree(182660932);
		if (runtime != null) {
			return new StatusTextListHolder(runtime);
		}
		return null;
	}

	public StatusHolder5(ElementNode runtime) {
		super(runtime);
	}
}
