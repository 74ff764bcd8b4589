/*
 * Leaf node returning its URI value; ActionNode19 reaches it as its action target.
 */
package app.messaging;

public final class UriNode40 extends GraphQlTree implements UrlLeaf {
    public UriNode40(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
