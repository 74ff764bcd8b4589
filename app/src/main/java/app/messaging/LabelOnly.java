/*
 * Exposes a single nullable subtitle string read from the node by key.
 */
package app.messaging;

public final class LabelOnly extends GraphQlTree implements SubtitleSource {
	public LabelOnly(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getSubtitle() {
		return getCachedNullableString(1930607596);
	}
}
