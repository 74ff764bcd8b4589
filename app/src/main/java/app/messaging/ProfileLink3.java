/*
 * Read-only link entry that exposes an enum link type, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
 * the fallback, plus URL and label strings, each read by its own key from the wrapped node.
 */
package app.messaging;

public final class ProfileLink3 extends BaseModel2 implements ProfileLinkType {
	
	@Override
	public EnumSentinels getLinkType() {
		return (EnumSentinels) ModelRuntime.getEnum(1852195030, EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getLinkUrl() {
		return ModelRuntime.getString(-1650554971);
	}

	@Override
	public String getLinkLabel() {
		return ModelRuntime.getString(233346800);
	}

	public ProfileLink3(ElementNode msgelement) {
		super(msgelement);
	}
}
