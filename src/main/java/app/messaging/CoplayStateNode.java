package app.messaging;

public final class CoplayStateNode extends BaseModel2 implements IdAndHolder {
	
	@Override
	public IdHolderRef getIdHolder() {
		return (IdHolderRef) ModelRuntime.getEnum(-617021961, IdHolderRef.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}
	
	public CoplayStateNode(ElementNode msgelement) {
		super(msgelement);
	}
}
