/*
 * Groups a locale code, a locale name, a region and a timezone, four strings each read by its own
 * key through getCachedNullableString; EventNode4 returns this node from getPhoto.
 */
package app.messaging;

public final class LocaleNode extends GraphQlTree implements LocaleParent {
    public LocaleNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getLocaleCode() {
        return getCachedNullableString(-851367677);
    }

    @Override
    public final String getLocaleName() {
        return getCachedNullableString(-1937323901);
    }

    @Override
    public final String getRegion() {
        return getCachedNullableString(188528006);
    }

    @Override
    public final String getTimezone() {
        return getCachedNullableString(-1698851154);
    }
}
