/*
 * Enum kind with an int value. getValue shares its key with LabelValueModel.getValue, and the kind
 * defaults to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public final class EnumValueModel extends GraphQLTreeNode implements EnumValueShape {
    public EnumValueModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public EnumKind getEnumKind() {
        return (EnumKind) getCachedEnum(103118019, EnumKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getValue() {
        return getIntValue(111972721);
    }
}
