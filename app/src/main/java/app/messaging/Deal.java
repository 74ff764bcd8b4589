/*
 * Sits between Promo and Offer2; a caller walks Promo, Deal, Offer2, Price to reach the price
 * strings.
 */
package app.messaging;

public final class Deal extends GraphQlTree implements ModeHolderD {
    public Deal(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ModeHolderC getModeRefB() {
        return getCachedNullableTree(-795253672, Offer2.class, -1789242757);
    }
}
