/*
 * Exposes an id via ContinuationHelper.readId; Story3 builds one for each element of its
 * references list.
 */
package app.messaging;

public final class Reference4 extends BaseModel2 implements IdentifierItemType {
	@Override
	public String getId() {
		return ContinuationHelper.readId(this);
	}

	public Reference4(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
