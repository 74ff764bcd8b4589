/*
 * Exposes one nullable description string read from the node by field key.
 */
package app.messaging;

public final class CaptionOnly extends GraphQlTree implements DescriptionSource {
	public CaptionOnly(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getDescription() {
		return getCachedNullableString(-724044987);
	}
}
