/*
 * Reads a single enabled flag as a primitive boolean from its stored field.
 */
package app.messaging;

public final class FlagNode24 extends GraphQLTreeNode implements FlagNodeType {
    public FlagNode24(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(957040796);
    }
}
