/*
 * Pairs an int with an IndexedItem; the int starts at zero and the item starts null.
 */
package app.messaging;

public final class IntIndexedItemHolder {
    public int count;
    public IndexedItem item;
}
