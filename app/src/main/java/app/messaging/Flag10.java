/*
 * Ends the toggle chain by returning one boolean read from this node.
 */
package app.messaging;

public final class Flag10 extends GraphQlTree implements FlagHolderF {
    public Flag10(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public boolean isFlagB() {
        return getBooleanValue(-981617569);
    }
}
