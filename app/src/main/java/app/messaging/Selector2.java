/*
 * Starts the selector chain, reaching Choice2 and then Option5 for the view option.
 */
package app.messaging;

public final class Selector2 extends GraphQlTree implements ViewHolderC {
    public Selector2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ViewHolderB getViewRefB() {
        return getTreeValueAlt(Choice2.class, 39501151);
    }
}
