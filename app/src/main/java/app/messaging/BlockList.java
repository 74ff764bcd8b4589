/*
 * A list of blocks.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BlockList {
    ImmutableList getBlocks();
}
