/*
 * Looks up the optional child tree for the tag-value list and wraps it as a StatusTextList. A
 * missing child gives null.
 */
package app.messaging;

public final class StatusTextListHolder extends BaseModel2 implements TagValueHolder {

	@Override
	public TagValueListProvider getTagValueList() {
		ElementNode runtime = modelRuntime.getTree(-907568514);
		if (runtime != null) {
			return new StatusTextList(runtime);
		}
		return null;
	}

	public StatusTextListHolder(ElementNode runtime) {
		super(runtime);
	}
}
