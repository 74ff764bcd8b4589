/*
 * Sits between Identity2 and Account2 and returns the Account2 sub-tree that carries the label,
 * URL and name.
 */
package app.messaging;

public final class Profile6 extends GraphQlTree implements ModeHolderF {
    public Profile6(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public AccountNameSpec getModeC() {
        return getCachedNullableTree(155510884, Account2.class, -624696606);
    }
}
