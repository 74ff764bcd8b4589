/*
 * Share page info, built like AuthorNode: the end cursor from the inherited text field, whether a
 * next page exists from the same boolean key.
 */
package app.messaging;

public final class ShareAuthorNode extends GraphQLTreeNode implements ArchivePageInfo {
    public ShareAuthorNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getEndCursor() {
        return getTextField();
    }

    @Override
    public boolean hasNextPage() {
        return getBooleanValue(-1575811850);
    }
}
