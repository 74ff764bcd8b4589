/*
 * Returns a headline string from the inherited primary string helper.
 */
package app.messaging;

public final class IconOnly extends GraphQlTree implements HeadlineSource {
	public IconOnly(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getHeadline() {
		return getPrimaryString();
	}
}
