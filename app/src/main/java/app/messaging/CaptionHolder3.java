/*
 * Returns an optional CaptionOnly as its description source, one level above that string.
 */
package app.messaging;

public final class CaptionHolder3 extends GraphQlTree implements DescriptionHolder {
	public CaptionHolder3(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public DescriptionSource getDescriptionSource() {
		return getCachedNullableTree(-847746627, CaptionOnly.class, -86961694);
	}
}
