/*
 * Returns one ItemType enum read by key, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default.
 */
package app.messaging;

public final class EnumTypeModel extends GraphQlTree implements EnumTypeProvider {
    public EnumTypeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemType getEnumType() {
        return (ItemType) getCachedEnum(-1486755940, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

}
