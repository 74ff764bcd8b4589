/*
 * Returns an optional ControlBundle from its style field, as one link in the chain down to
 * ControlConfig.
 */
package app.messaging;

public final class BundleHolder5 extends GraphQlTree implements StyleSource3 {
	public BundleHolder5(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ControlBundleInfo getStyle() {
		return getCachedNullableTree(-1503905936, ControlBundle.class, 374358039);
	}
}
