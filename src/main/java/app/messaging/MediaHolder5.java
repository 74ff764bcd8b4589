/*
 * Outer step of the media chain: wraps the optional child as a MediaListHolder3, or returns null
 * when getTree finds none.
 */
package app.messaging;

public final class MediaHolder5 extends BaseModel2 implements ShapeOwner {

	@Override
	public ShapeHolder2 getShapeHolder() {
		ElementNode runtime = modelRuntime.getTree(1386270718);
		if (runtime != null) {
			return new MediaListHolder3(runtime);
		}
		return null;
	}

	public MediaHolder5(ElementNode runtime) {
		super(runtime);
	}
}
