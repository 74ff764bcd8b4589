/*
 * A node that holds a BlockList (null when unset).
 */
package app.messaging;

public interface BlockListHolder {
    BlockList getBlockList();
}
