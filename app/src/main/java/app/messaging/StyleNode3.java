/*
 * Style node holding two enums, HolderEnum and InfoEnum, each read by getCachedEnum with its
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument.
 */
package app.messaging;

public final class StyleNode3 extends GraphQlTree implements Holder22 {

	public StyleNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public HolderEnum getHolder2() {
		return (HolderEnum) getCachedEnum(1228196154, HolderEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public InfoEnum getInfo() {
		return (InfoEnum) getCachedEnum(-483544115, InfoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
}
