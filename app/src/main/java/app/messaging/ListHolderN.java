package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with one list of items, which some models read as getItemsH and others as
 * getMediaRefs (the same field), so each name hands on to the other.
 */
public interface ListHolderN extends GraphQlNodeMarker {
    default ImmutableList getItemsH() {
        return getMediaRefs();
    }

    default ImmutableList getMediaRefs() {
        return getItemsH();
    }
}
