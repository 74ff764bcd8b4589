/*
 * Wraps one FlagNode24 and returns it through the FlagNodeType interface; it reads no other field.
 */
package app.messaging;

public final class FlagHolder53 extends GraphQLTreeNode implements FlagHolderType {
    public FlagHolder53(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public FlagNodeType getFlag() {
        return (FlagNodeType) getCachedNullableTree(-1231008683, FlagNode24.class, 1597292263);
    }
}
