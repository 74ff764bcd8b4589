/*
 * Author page info: the name comes from the inherited text field, and verification from
 * getBooleanValue with one key.
 */
package app.messaging;

public final class AuthorNode extends GraphQLTreeNode implements GridPageInfo {
    public AuthorNode(int i, int[] iArr) {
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
