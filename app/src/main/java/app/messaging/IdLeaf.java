/*
 * Exposes the wrapped element's id string through ContinuationHelper, in the same way as IdNode6.
 */
package app.messaging;

public final class IdLeaf extends BaseModel2 implements IdHolder4Provider {

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}

	public IdLeaf(ElementNode runtime) {
		super(runtime);
	}
}
