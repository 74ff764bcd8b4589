/*
 * Exposes an enum-typed id holder, read from the wrapped node with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback, and an id string built by
 * ContinuationHelper.
 */
package app.messaging;

public final class CoplayStateNode extends BaseModel2 implements IdAndHolder {
	
	@Override
	public EnumKind2 getIdHolder() {
		return (EnumKind2) ModelRuntime.getEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}
	
	public CoplayStateNode(ElementNode msgelement) {
		super(msgelement);
	}
}
