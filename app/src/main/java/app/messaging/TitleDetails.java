/*
 * Title entry made of text plus two KindEnum3 fields, type and style, read from separate keys.
 * Each enum read passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
 */
package app.messaging;

public final class TitleDetails extends BaseModel2 implements ActorNameType {

	@Override
	public KindEnum3 getTitleType() {
		return (KindEnum3) ModelRuntime.getEnum(-1466751276, KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getTitleText() {
		return ModelRuntime.getString(2022369383);
	}

	@Override
	public KindEnum3 getTitleStyle() {
		return (KindEnum3) ModelRuntime.getEnum(-275125193, KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public TitleDetails(ElementNode msgelement) {
		super(msgelement);
	}
}
