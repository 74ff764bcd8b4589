/*
 * Exposes one value, the node's URI, read through the base-class readUri helper.
 */
package app.messaging;

public final class Link13 extends GraphQLTreeNode implements LinkModel11 {
    public Link13(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
