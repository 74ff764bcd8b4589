/*
 * Reads the same label fields as LabelNode7 with identical keys, but serves the TypedItemLike
 * interface that SectionRef2 returns.
 */
package app.messaging;

public final class LabelNodeCopy extends GraphQlTree implements TypedItemLike {
    public LabelNodeCopy(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(463449377);
    }

    @Override
    public TypeEnum getLabelType() {
        return (TypeEnum) getCachedEnum(-815886327, TypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public SubtypeEnum getLabelKind() {
        return (SubtypeEnum) getCachedEnum(3226745, SubtypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitle() {
        return readTitleString();
    }
}
