/*
 * Top of the chain WrapperHolder3, BundleWrapper, BundleHolder5, ControlBundle; it returns an
 * optional BundleWrapper.
 */
package app.messaging;

public final class WrapperHolder3 extends GraphQlTree implements StyleHolderSource {
	public WrapperHolder3(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public StyleHolder6 getStyleHolder() {
		return getCachedNullableTree(-1001679007, BundleWrapper.class, 930407890);
	}
}
