/*
 * Implements SecurityFlagsApi as two booleans, each with a value getter and a presence check.
 */
package app.messaging;

public final class FlagTree extends GraphQlTree implements SecurityFlagsApi {
    public FlagTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-970532626);
    }

    /**
     * hasEnabled passes the same integer as isEnabled, and hasDisabled passes the same integer as
     * isDisabled; keep each pair in step when editing.
     */
    @Override
    public boolean hasEnabled() {
        return hasFieldValue(-970532626);
    }

    @Override
    public boolean hasDisabled() {
        return hasFieldValue(-7944317);
    }

    @Override
    public boolean isDisabled() {
        return getBooleanValue(-7944317);
    }
}
