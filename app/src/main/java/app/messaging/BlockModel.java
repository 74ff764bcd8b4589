package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: block id, block sections, block state, block type, block url.
 */
public interface BlockModel extends GraphQlNodeMarker {
    String getBlockId();

    ImmutableList getBlockSections();

    ItemState getBlockState();

    ItemType getBlockType();

    String getBlockUrl();
}
