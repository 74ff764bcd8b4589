/*
 * Address row item with subtitle text, link text and an icon URL, all plain strings read through
 * getCachedNullableString, the icon URL included.
 */
package app.messaging;

public final class Item6 extends GraphQlTree implements AddressData {
    public Item6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getSubtitleText() {
        return getCachedNullableString(288961422);
    }

    @Override
    public final String getLinkText() {
        return getCachedNullableString(-987485392);
    }

    @Override
    public final String getIconUrl() {
        return getCachedNullableString(470724269);
    }
}
