/*
 * Exposes a shared attachment from the static readSharedAttachment and a ShareWrapper subtree from
 * getAttachedTree. It has the same layout as LinkDetails3.
 */
package app.messaging;

public final class ShareDetails extends GraphQlTree implements ShareDetailsFields {
    public ShareDetails(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public SharedAttachmentFields getSharedAttachment() {
        return GraphQlTree.readSharedAttachment(this);
    }

    @Override
    public ShareWrapperFields getShare() {
        return (ShareWrapperFields) getAttachedTree(ShareWrapper.class, 1663565165);
    }
}
