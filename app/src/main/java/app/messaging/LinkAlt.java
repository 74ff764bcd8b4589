/*
 * LinkAlt duplicates Link5's URI getter under LinkAltInfo.
 */
package app.messaging;

public final class LinkAlt extends GraphQlTree implements LinkAltInfo {
    public LinkAlt(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
