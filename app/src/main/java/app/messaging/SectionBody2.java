/*
 * SectionBody reads it from a tree and SubItemGroup from a model, under other names for the same
 * keys (getTitleText for getSectionTitle, getSubItems for getSectionItems): either name gives the
 * other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SectionBody2 extends GraphQlNodeMarker {
    default String getSectionTitle() {
        return getTitleText();
    }

    default String getTitleText() {
        return getSectionTitle();
    }

    default ImmutableList getSectionItems() {
        return getSubItems();
    }

    default ImmutableList getSubItems() {
        return getSectionItems();
    }
}
