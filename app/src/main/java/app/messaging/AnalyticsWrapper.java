/*
 * Wraps an optional event subtree, built as AnalyticsEvent6 and exposed as a Refresher. Flush and
 * clear each perform one getCachedNullableString lookup on this tree under their own keys.
 */
package app.messaging;

public final class AnalyticsWrapper extends GraphQlTree implements ModuleHeader {

    public AnalyticsWrapper(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public Refresher getEvent() {
        return (Refresher) getCachedNullableTree(1282260843, AnalyticsEvent6.class, 716356992);
    }

    @Override
    public void flush() {
        // The value is read but not returned.
        getCachedNullableString(3355);
    }

    @Override
    public void clear() {
        // The value is read but not returned.
        getCachedNullableString(3373707);
    }
}
