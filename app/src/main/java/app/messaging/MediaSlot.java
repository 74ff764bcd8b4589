/*
 * Exposes an optional media slot child, built as UriHolder27 and read by integer key as
 * UriRefContract.
 */
package app.messaging;

public final class MediaSlot extends GraphQLTreeNode implements MediaSlotContract{
    public MediaSlot(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public UriRefContract getMediaSlot() {
        return (UriRefContract) getCachedNullableTree(106642994, UriHolder27.class, -1847190243);
    }
}
