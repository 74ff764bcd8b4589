/*
 * A typed item: its type string, type and subtype, read by some models as getType, getTypeEnum
 * and getSubtype and by others as getLabel, getLabelType and getLabelKind (the same fields), so
 * each name hands on to its pair; and its kind or title, which a view without them has none of.
 */
package app.messaging;

public interface TypedItemLike {
    default String getType() {
        return getLabel();
    }

    default String getLabel() {
        return getType();
    }

    default TypeEnum getTypeEnum() {
        return getLabelType();
    }

    default TypeEnum getLabelType() {
        return getTypeEnum();
    }

    default SubtypeEnum getSubtype() {
        return getLabelKind();
    }

    default SubtypeEnum getLabelKind() {
        return getSubtype();
    }

    default String getKind() {
        return null;
    }

    default String getTitle() {
        return null;
    }
}
