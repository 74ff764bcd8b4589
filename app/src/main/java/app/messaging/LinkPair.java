/*
 * Exposes a text value, a sub-label and a link URL as nullable strings. The text value key matches
 * the one ControlConfig.getToken reads.
 */
package app.messaging;

public final class LinkPair extends GraphQlTree implements LinkPairInfo {
	public LinkPair(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getTextValue() {
		return getCachedNullableString(-1679569615);
	}

	@Override
	public String getSubLabel() {
		return getCachedNullableString(278118624);
	}

	@Override
	public String getLinkUrl() {
		return getCachedNullableString(-1562235024);
	}
}
