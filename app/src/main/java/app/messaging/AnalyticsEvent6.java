/*
 * Event tree exposed as a Refresher; its single method performs one getCachedNullableString lookup
 * on this tree.
 */
package app.messaging;

public final class AnalyticsEvent6 extends GraphQlTree implements Refresher {

    public AnalyticsEvent6(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public void refresh() {
        // The value is read but not returned.
        getCachedNullableString(116076);
    }
}
