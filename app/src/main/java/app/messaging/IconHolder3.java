/*
 * Exposes one title string taken from the node's inherited primary string helper.
 */
package app.messaging;

public final class IconHolder3 extends GraphQlTree implements TitleSource {
	public IconHolder3(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getTitle() {
		return getPrimaryString();
	}
}
