/*
 * Share page info, built like AuthorNode: name from the inherited text field, verification from
 * the same boolean key.
 */
package app.messaging;

public final class ShareAuthorNode extends GraphQLTreeNode implements ArchivePageInfo {
    public ShareAuthorNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getAuthorName() {
        return getTextField();
    }

    @Override
    public boolean isVerified() {
        return getBooleanValue(-1575811850);
    }
}
