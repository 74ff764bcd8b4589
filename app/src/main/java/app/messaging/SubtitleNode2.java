/*
 * SubtitleHolder view whose getter returns the subtitle string; it is nested under
 * SubtitledItemNode.
 */
package app.messaging;

public final class SubtitleNode2 extends GraphQlTree implements SubtitleHolder {
    public SubtitleNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getSubtitle() {
        return getCachedNullableString(1565793390);
    }
}
