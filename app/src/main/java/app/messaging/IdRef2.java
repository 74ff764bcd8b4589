/*
 * Exposes the wrapped element's id string through ContinuationHelper.
 */
package app.messaging;

public final class IdRef2 extends BaseModel2 implements IdHolder5Provider {

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}

	public IdRef2(ElementNode runtime) {
		super(runtime);
	}
}
