/*
 * Returns the typename and a preset enum that is read without a field id, with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default; BlockListNode2 lists these nodes under
 * getItems8.
 */
package app.messaging;

public final class EnumNode2 extends TreeJNI implements TitleHolder7 {
    public EnumNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getTypeName() {
        return getCachedTypename();
    }

    @Override
    public EnumValueEnum getTitleInfo() {
        return (EnumValueEnum) getCachedPresetEnum(EnumValueEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
