/*
 * Exposes a link target's URI, read through the inherited getCachedUri helper.
 */
package app.messaging;

public final class LinkTarget5 extends GraphQlTree implements Url6 {
    public LinkTarget5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
