/*
 * A node that holds a BlockListHolder.
 */
package app.messaging;

public interface BlockListSource {
    BlockListHolder getBlockListHolder();
}
