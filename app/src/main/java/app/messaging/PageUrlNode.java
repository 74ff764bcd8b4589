/*
 * URI leaf that PageNode13 returns as its page URL.
 */
package app.messaging;

public final class PageUrlNode extends GraphQlTree implements PageUrlLeaf {
    public PageUrlNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
