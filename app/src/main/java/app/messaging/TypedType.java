package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a tag list, a label, an icon node, a subtitle and an order. Tree models read
 * the first four as getTagList, getLabel, getIconNode and getSubtitle, element models as
 * getTypedAliases, getTypedKey, getTypedParent and getTypedType (the same fields, by key), so each
 * name hands on to its pair.
 */
public interface TypedType extends GraphQlNodeMarker {
    default ImmutableList getTagList() {
        return getTypedAliases();
    }

    default ImmutableList getTypedAliases() {
        return getTagList();
    }

    default String getLabel() {
        return getTypedKey();
    }

    default String getTypedKey() {
        return getLabel();
    }

    default TypedValueType getIconNode() {
        return getTypedParent();
    }

    default TypedValueType getTypedParent() {
        return getIconNode();
    }

    default String getSubtitle() {
        return getTypedType();
    }

    default String getTypedType() {
        return getSubtitle();
    }

    int getOrder();
}
