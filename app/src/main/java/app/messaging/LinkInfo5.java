/*
 * Holds three nullable strings for a link, the tooltip, accessibility text and source, and fetches
 * each from the node by its own field key.
 */
package app.messaging;

public final class LinkInfo5 extends GraphQlTree implements LinkInfo8 {
	public LinkInfo5(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getTooltip() {
		return getCachedNullableString(-977548352);
	}

	@Override
	public String getAccessibilityText() {
		return getCachedNullableString(-1937323901);
	}

	@Override
	public String getSource() {
		return getCachedNullableString(-1698851154);
	}
}
