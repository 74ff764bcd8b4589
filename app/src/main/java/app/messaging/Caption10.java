/*
 * Caption node offering a caption text and a caption URL, both plain strings read through
 * getCachedNullableString.
 */
package app.messaging;

public final class Caption10 extends GraphQlTree implements BadgeItemData {
    public Caption10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getCaptionText() {
        return getCachedNullableString(1615086568);
    }

    @Override
    public final String getCaptionUrl() {
        return getCachedNullableString(-265713450);
    }
}
