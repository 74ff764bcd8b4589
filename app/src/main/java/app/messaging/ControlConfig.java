/*
 * Large settings view for one control. It gives boolean flags, nullable strings such as the token,
 * issuer, grant and challenge, several enums with an unset fallback, integer counters, and three
 * nested nodes: IconCaption, IconCaptionVariant and LabelOnly. Every getter reads the node
 * directly, by field key or through an inherited helper, so the class keeps no state of its own
 * and needs no call order.
 */
package app.messaging;

public final class ControlConfig extends GraphQlTree implements ItemSecurity {
	public ControlConfig(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public boolean isReadable() {
		return getBooleanValue(-126715847);
	}

	@Override
	public boolean isWritableSecure() {
		return getBooleanValue(778399064);
	}

	/**
	 * Uses the same field key as LinkPair.getTextValue.
	 */
	@Override
	public String getToken() {
		return getCachedNullableString(-1679569615);
	}

	@Override
	public IconCaptionInfo getKeyInfo() {
		return getCachedNullableTree(-358588799, IconCaption.class, 1639294485);
	}

	@Override
	public WindowEnum getStartWindow() {
		// Each enum getter pairs a field key with that type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE
		// constant as the fallback argument.
		return getCachedEnum(-309087743, WindowEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public WindowEnum getEndWindow() {
		return getCachedEnum(-1766858216, WindowEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public int getRotationCount() {
		return getIntValue(1251119258);
	}

	@Override
	public String getIconUrl() {
		// getIconUrl and getFormat come from inherited helpers rather than from a field key in
		// this class.
		return getIconUrlString();
	}

	@Override
	public DestinationTypeEnum getAuditLog() {
		return getCachedEnum(-377228811, DestinationTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getIssuer() {
		return getCachedNullableString(-751748855);
	}

	/**
	 * The certificate is an IconCaptionVariant, which reads the same title-hint key as the
	 * IconCaption returned by getKeyInfo.
	 */
	@Override
	public IconCaptionVariantInfo getCertificate() {
		return getCachedNullableTree(-859601173, IconCaptionVariant.class, -257765421);
	}

	@Override
	public Signature getSignature() {
		return getCachedEnum(-1934405144, Signature.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getGrant() {
		return getCachedNullableString(-2144848803);
	}

	@Override
	public String getChallenge() {
		return getCachedNullableString(-1624656333);
	}

	@Override
	public ExpiryType getExpiry() {
		return getCachedEnum(822644522, ExpiryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public int getRemaining() {
		return getIntValue(98662759);
	}

	@Override
	public boolean isEnforced() {
		return getBooleanValue(1231457764);
	}

	/**
	 * The key policy is a LabelOnly node, so its only readable content is the subtitle string.
	 */
	@Override
	public SubtitleSource getKeyPolicy() {
		return getCachedNullableTree(-1184643414, LabelOnly.class, -443694805);
	}

	@Override
	public ScopeSet getScopeSet() {
		return getCachedEnum(276611015, ScopeSet.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getFormat() {
		return getFormatString();
	}

	@Override
	public boolean isRevoked() {
		return hasFieldValue(1251119258);
	}

	@Override
	public boolean isInherited() {
		return getBooleanValue(-450791782);
	}

	@Override
	public boolean isCached() {
		return getBooleanValue(1085609615);
	}
}
