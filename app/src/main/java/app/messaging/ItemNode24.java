/*
 * Holds one attachment item, built as MediaNode37 by the static GraphQlTree.getCachedTreeStatic.
 * AlbumNode4.getEntries lists these holders.
 */
package app.messaging;

public final class ItemNode24 extends GraphQlTree implements AttachmentHolderSource {
    public ItemNode24(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final TargetAttachmentSource getItem() {
        return (TargetAttachmentSource) GraphQlTree.getCachedTreeStatic(this, MediaNode37.class, -1683427335);
    }
}
