/*
 * Supplies the alt text from the inherited label-text helper, with no field key.
 */
package app.messaging;

public final class AltTextOnly extends GraphQlTree implements InfoRefB {
	public AltTextOnly(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getAltText() {
		return getLabelText();
	}
}
