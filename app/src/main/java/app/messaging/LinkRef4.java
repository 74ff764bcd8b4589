/*
 * Exposes one URI string, taken from the inherited readUri helper for LinkRefContract.
 */
package app.messaging;

public final class LinkRef4 extends GraphQLTreeNode implements LinkRefContract{
    public LinkRef4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
