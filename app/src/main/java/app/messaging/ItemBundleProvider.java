package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count items, ref items, flagged a, tags a, flagged b, tags b, flag items.
 */
public interface ItemBundleProvider extends GraphQlNodeMarker {
    ImmutableList getCountItems();

    ImmutableList getRefItems();

    boolean isFlaggedA();

    ImmutableList getTagsA();

    boolean isFlaggedB();

    ImmutableList getTagsB();

    ImmutableList getFlagItems();
}
