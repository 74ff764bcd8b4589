/*
 * Holds one mutable MediaItemHolder reference, null under either constructor until it is assigned.
 */
package app.messaging;

public final class MediaItemHolderSlot  {
    public MediaItemHolder mediaItem;

    public MediaItemHolderSlot() {}

    public MediaItemHolderSlot(int ignored) {}
}
