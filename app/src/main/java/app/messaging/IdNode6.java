/*
 * Exposes the wrapped element's id string, read through ContinuationHelper rather than through a
 * keyed field.
 */
package app.messaging;

public final class IdNode6 extends BaseModel2 implements IdHolder3Provider {

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}

	public IdNode6(ElementNode runtime) {
		super(runtime);
	}
}
