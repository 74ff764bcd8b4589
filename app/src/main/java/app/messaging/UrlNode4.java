/*
 * Item links node exposing five nullable URL strings: home, share, edit, deep link and fallback.
 * Each is read with getCachedNullableString under its own key, so each getter may return null
 * independently of the others.
 */
package app.messaging;

public final class UrlNode4 extends GraphQlTree implements ItemLinks {
    public UrlNode4(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getHomeUrl() {
        return getCachedNullableString(550036478);
    }

    @Override
    public String getShareUrl() {
        return getCachedNullableString(727380379);
    }

    @Override
    public String getEditUrl() {
        return getCachedNullableString(-1938127243);
    }

    @Override
    public String getDeepLink() {
        return getCachedNullableString(652065612);
    }

    @Override
    public String getFallbackUrl() {
        return getCachedNullableString(-1787383122);
    }
}
