/*
 * Reports a single enabled flag, read from its GraphQlTree data by a fixed key.
 */
package app.messaging;

public final class EnabledNode2 extends GraphQlTree implements FlagHolderK {
    public EnabledNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(-1681275215);
    }
}
