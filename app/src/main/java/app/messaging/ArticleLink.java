/*
 * Exposes an article link's URI through the inherited getCachedUri helper.
 */
package app.messaging;

public final class ArticleLink extends GraphQlTree implements LinkView {
    public ArticleLink(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
