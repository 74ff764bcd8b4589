/*
 * Reads a tag name string and a TagKindEnum, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
 * getEnumField as the fallback.
 */
package app.messaging;

public final class TagNode11 extends BaseModel2 implements TagType {
    public TagNode11(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getTagName() {
        return modelRuntime.getStringField(-1711529327);
    }

    @Override
    public TagKindEnum getTagKind() {
        return (TagKindEnum) modelRuntime.getEnumField(81273360, TagKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
