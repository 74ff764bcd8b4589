/*
 * Exposes a raw type string, a TypeEnum and a SubtypeEnum read from ModelRuntime, and a kind from
 * MessengerUtils.getAvatarUrl. Each enum getter passes its UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * constant to getEnumValue as the default and casts the result.
 */
package app.messaging;

public final class TypedNode2 extends BaseModel2 implements TypedItemLike {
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

    public TypedNode2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
