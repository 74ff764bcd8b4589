/*
 * A node that holds a BlockListHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BlockListSource {
    BlockListHolder getBlockListHolder();

    default ImmutableList getBlocks() {
        return null;
    }
}
