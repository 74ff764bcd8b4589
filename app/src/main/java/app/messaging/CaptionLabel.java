/*
 * Exposes a single nullable title string read from the node by key.
 */
package app.messaging;

public final class CaptionLabel extends GraphQlTree implements TitleHolder {
	public CaptionLabel(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getTitle() {
		return getCachedNullableString(-838105677);
	}
}
