/*
 * Wraps one child element as CountedMedia through getNonNullChild. The result is used without a
 * null check.
 */
package app.messaging;

public final class MediaNode11 extends BaseModel2 implements SchemaProvider {

	@Override
	public TrackerTarget getSchema() {
		ElementNode runtime = MessagingHelpers2.getNonNullChild(modelRuntime, 1639965631);
		return new CountedMedia(runtime);
	}

	public MediaNode11(ElementNode runtime) {
		super(runtime);
	}
}
