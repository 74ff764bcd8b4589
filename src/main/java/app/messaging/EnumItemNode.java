/*
 * Reads the field that EnumFieldNode.getEnumValue reads as text, but as an EnumValueEnum, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
 */
package app.messaging;

public final class EnumItemNode extends BaseModel2 implements TitleHolder7 {
    public EnumItemNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getName() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public EnumValueEnum getEnumType() {
        return (EnumValueEnum) modelRuntime.getEnumField(3575610, EnumValueEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
