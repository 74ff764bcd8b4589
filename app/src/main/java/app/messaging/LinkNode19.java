/*
 * Reads an optional name and an enum with TagKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
 * default; LinkWrapperNode2 builds this node through a concrete reinterpret.
 */
package app.messaging;

public final class LinkNode19 extends TreeJNI implements NameSource4 {
    public LinkNode19(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getName() {
        return getCachedNullableString(-1711529327);
    }

    @Override
    public TagKindEnum getNameInfo() {
        return (TagKindEnum) getCachedEnum(81273360, TagKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
