/*
 * Reports a single enabled flag, read from its GraphQlTree data by a fixed key.
 */
package app.messaging;

public final class FlagNode6 extends GraphQlTree implements FlagHolderH {
    public FlagNode6(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(131945258);
    }
}
