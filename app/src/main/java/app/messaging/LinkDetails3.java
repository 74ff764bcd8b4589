/*
 * Exposes a shared attachment, read by the static readSharedAttachment with no class argument, and
 * a LinkWrapper12 subtree from getAttachedTree. ShareDetails mirrors this class.
 */
package app.messaging;

public final class LinkDetails3 extends GraphQlTree implements LinkDetails3Fields {
    public LinkDetails3(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public SharedAttachmentFields getSharedAttachment() {
        return GraphQlTree.readSharedAttachment(this);
    }

    @Override
    public LinkWrapper12Fields getLink() {
        return (LinkWrapper12Fields) getAttachedTree(LinkWrapper12.class, -1916451144);
    }
}
