/*
 * Exposes a single URI string, read through the inherited readUri helper.
 */
package app.messaging;

public final class UriRef4 extends GraphQLTreeNode implements UriContract{
    public UriRef4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
