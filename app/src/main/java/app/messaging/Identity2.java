/*
 * Starts the account chain; the Profile6 from the alternate tree reader needs a cast to
 * ModeHolderF.
 */
package app.messaging;

public final class Identity2 extends GraphQlTree implements ModeHolderG {
    public Identity2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ModeHolderF getModeRefD() {
        return (ModeHolderF) getTreeValueAlt(Profile6.class, -478953636);
    }
}
