/*
 * Entry point of the archive chain: reads the root tree as a MediaOuterNode, typed as ArchiveData.
 */
package app.messaging;

public final class MediaParentNode extends GraphQlTree implements ArchiveResponse {
    public MediaParentNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ArchiveData getData() {
        return (ArchiveData) getRootTree(MediaOuterNode.class, 802744245);
    }
}
