package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node holding one list of items, which some models give as getImages and others as
 * getNamedItems (the same list), so each name hands on to its pair.
 */
public interface NamedListHolder3 extends GraphQlNodeMarker {
    default ImmutableList getImages() {
        return getNamedItems();
    }

    default ImmutableList getNamedItems() {
        return getImages();
    }
}
