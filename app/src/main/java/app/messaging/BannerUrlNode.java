/*
 * URI leaf that ArticleNode5 returns as its banner URL.
 */
package app.messaging;

public final class BannerUrlNode extends GraphQlTree implements BannerUrlLeaf {
    public BannerUrlNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
