/*
 * A node that holds a BlockListHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BlockListSource {
    default BlockListHolder getBlockListHolder() {
        return null;
    }

    default ImmutableList getBlocks() {
        return null;
    }
}
