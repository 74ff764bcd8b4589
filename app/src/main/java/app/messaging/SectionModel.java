package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Min and max counts are boxed Integers; items are a raw List.
 */
public interface SectionModel {
    default CharSequence getHint() {
        return null;
    }

    default NuxActions getHeader() {
        return null;
    }

    default List getItems() {
        return null;
    }

    default Integer getMaxCount() {
        return null;
    }

    default Integer getMinCount() {
        return null;
    }

    default CharSequence getSubtitle() {
        return null;
    }

    default CharSequence getTitle() {
        return null;
    }

    default boolean isCollapsible() {
        return false;
    }

    default boolean isExpanded() {
        return false;
    }

    default ThemedSpecFactory getAction() {
        return null;
    }
    default ImmutableList getSectionCards() { return null; }
    default FooterModel getSectionFooter() { return null; }
    default String getSectionTitle() { return null; }
}
