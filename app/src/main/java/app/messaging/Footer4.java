/*
 * Sits between Header2 and Action2, so a caller walks Header2, Footer4, Action2 and Link8 in that
 * order to reach the config.
 */
package app.messaging;

public final class Footer4 extends GraphQlTree implements ConfigHolderD {
    public Footer4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ConfigHolderC getConfigRefB() {
        return getCachedNullableTree(3433103, Action2.class, -1339013684);
    }
}
