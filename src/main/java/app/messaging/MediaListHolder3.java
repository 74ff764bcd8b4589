/*
 * Always returns a new MediaList2 wrapping whatever getNonNullChild yields. There is no null
 * branch here.
 */
package app.messaging;

public final class MediaListHolder3 extends BaseModel2 implements ShapeHolder2 {

	@Override
	public ShapeListProvider getShapeList() {
		ElementNode runtime = MessagingHelpers2.getNonNullChild(modelRuntime, -1919165352);
		return new MediaList2(runtime);
	}

	public MediaListHolder3(ElementNode runtime) {
		super(runtime);
	}
}
