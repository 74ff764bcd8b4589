/*
 * Reads a label node: a nullable label string, two enum fields, and a title from an inherited
 * helper that takes no key.
 */
package app.messaging;

public final class LabelNode7 extends GraphQlTree implements TypedItemLike {
    public LabelNode7(int i, int[] iArr) {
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
