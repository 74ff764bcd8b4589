/*
 * Style node holding two enums, StyleType and InfoLevel, each read by getCachedEnum with its
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument.
 */
package app.messaging;

public final class StyleNode3 extends GraphQlTree implements Holder22 {

	public StyleNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public StyleType getHolder2() {
		return (StyleType) getCachedEnum(1228196154, StyleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public InfoLevel getInfo() {
		return (InfoLevel) getCachedEnum(-483544115, InfoLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
}
