/*
 * Collects four strings and one image URI child for a ButtonInfoSource, each read by its own key
 * through an inherited cached lookup.
 */
package app.messaging;

public final class ExtraNode6 extends GraphQlTree implements ButtonInfoSource {
    public ExtraNode6(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getExtraOne() {
        return getCachedNullableString(2036780306);
    }

    @Override
    public final String getExtraTwo() {
        return getCachedNullableString(2045164741);
    }

    @Override
    public final String getExtraThree() {
        return getCachedNullableString(-877259807);
    }

    @Override
    public final ImageUriSource getExtraUrl() {
        // The URL child is built as UrlNode12 and cast to ImageUriSource, so that class must keep
        // implementing the interface.
        return (ImageUriSource) getCachedNullableTree(2042251018, UrlNode12.class, -147749648);
    }

    @Override
    public final String getExtraValue() {
        return getCachedNullableString(94842723);
    }
}
