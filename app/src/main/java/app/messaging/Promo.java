/*
 * Starts the price chain; the Deal from the alternate tree reader needs a cast to ModeHolderD.
 */
package app.messaging;

public final class Promo extends GraphQlTree implements ModeHolderE {
    public Promo(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ModeHolderD getModeRefC() {
        return (ModeHolderD) getTreeValueAlt(Deal.class, -1989459268);
    }
}
