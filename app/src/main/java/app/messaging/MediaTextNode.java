/*
 * Holds one media text string, read by getCachedNullableString under a single key.
 */
package app.messaging;

public final class MediaTextNode extends GraphQlTree implements MediaText {
    public MediaTextNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getMediaText() {
        return getCachedNullableString(-1857640538);
    }
}
