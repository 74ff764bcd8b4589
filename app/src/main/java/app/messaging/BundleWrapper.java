/*
 * Reaches a BundleHolder5 through the reinterpret helper, continuing the chain toward
 * ControlBundle.
 */
package app.messaging;

public final class BundleWrapper extends GraphQlTree implements StyleHolder6 {
	public BundleWrapper(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public StyleSource3 getStyleSource() {
		return getCachedReinterpret(-2047482802, BundleHolder5.class, 1450943653);
	}
}
