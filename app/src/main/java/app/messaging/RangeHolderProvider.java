/*
 * A node that may hold one range child (RangeHolderModel), or null when the tree has none.
 */
package app.messaging;

public interface RangeHolderProvider {
    RangeFields getRange();
}
