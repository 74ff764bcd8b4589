/*
 * Exposes one enum, defaulting to DetailStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the stored
 * value is unset or unknown.
 */
package app.messaging;

public final class SummaryKind extends BaseModel2 implements FlowDetailHolderType {
	@Override
	public DetailStateEnum getKind() {
		return (DetailStateEnum) modelRuntime.getEnum(1095358963, DetailStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public SummaryKind(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
