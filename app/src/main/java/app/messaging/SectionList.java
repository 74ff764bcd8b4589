package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: display name, sections, component items, type name. Each implementer gives
 * the members it reads; the others stay empty.
 */
public interface SectionList extends GraphQlNodeMarker {
    default String getDisplayName() {
        return null;
    }

    default ImmutableList getSections() {
        return null;
    }

    default ImmutableList getComponentItems() {
        return null;
    }

    default String getTypeName() {
        return null;
    }
}
