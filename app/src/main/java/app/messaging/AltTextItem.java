/*
 * One list entry whose label comes from the inherited label-text helper.
 */
package app.messaging;

public final class AltTextItem extends GraphQlTree implements LabelHolder23 {
	public AltTextItem(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getLabel() {
		return getLabelText();
	}
}
