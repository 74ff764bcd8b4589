/*
 * Reads the same keys as TypedNode2, giving a type string, a TypeEnum, a SubtypeEnum and a kind
 * from MessengerUtils.getAvatarUrl, but implements TypedItemLike, which TypedHolder returns as its
 * thumbnail. The enum getters pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnumValue as the
 * default.
 */
package app.messaging;

public final class TypedItemNode extends BaseModel2 implements TypedItemLike {
    @Override
    public String getType() {
        return ModelRuntime.getStringValue(463449377);
    }

    @Override
    public TypeEnum getTypeEnum() {
        return (TypeEnum) ModelRuntime.getEnumValue(-815886327, TypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public SubtypeEnum getSubtype() {
        return (SubtypeEnum) ModelRuntime.getEnumValue(3226745, SubtypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getKind() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public TypedItemNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
