/*
 * Reaches Flag10 through the alternate tree reader so that callers can read its single boolean
 * flag.
 */
package app.messaging;

public final class Toggle4 extends GraphQlTree implements FlagHolderG {
    public Toggle4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public FlagHolderF getFlagRefB() {
        return getTreeValueAlt(Flag10.class, 618156109);
    }
}
