/*
 * Exposes an id string read via ContinuationHelper.readId, used as Story3's identifier child.
 */
package app.messaging;

public final class Identifier extends BaseModel2 implements IdentifierType {
	@Override
	public String getId() {
		return ContinuationHelper.readId(this);
	}

	public Identifier(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
