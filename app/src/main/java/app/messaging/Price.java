/*
 * Holds price label and value strings at the end of the Promo, Deal, Offer2 chain; Account2 reads
 * its label with the same constant.
 */
package app.messaging;

public final class Price extends GraphQlTree implements StoryLabelsSpec {
    public Price(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getPriceLabel() {
        return getCachedNullableString(-1022634752);
    }

    @Override
    public String getPriceValue() {
        return getCachedNullableString(-877823861);
    }
}
