/*
 * Node that answers LocationProvider2.getUri with the inherited URI field, unchanged.
 */
package app.messaging;

public final class LinkNode15 extends GraphQLTreeNode implements LocationProvider2 {
    public LinkNode15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
