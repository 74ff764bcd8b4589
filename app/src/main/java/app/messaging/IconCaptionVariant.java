/*
 * Has the same shape and field key as IconCaption, but implements IconCaptionVariantInfo, so
 * ControlConfig can return it as a distinct type.
 */
package app.messaging;

public final class IconCaptionVariant extends GraphQlTree implements IconCaptionVariantInfo {
	public IconCaptionVariant(int typeId, int[] fieldsMap) {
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
