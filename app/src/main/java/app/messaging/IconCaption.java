/*
 * Pairs an icon URL, read through the primary string helper, with a nullable title hint.
 */
package app.messaging;

public final class IconCaption extends GraphQlTree implements IconCaptionInfo {
	public IconCaption(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getIconUrl() {
		return getPrimaryString();
	}

	@Override
	public String getTitleHint() {
		return getCachedNullableString(331923378);
	}
}
