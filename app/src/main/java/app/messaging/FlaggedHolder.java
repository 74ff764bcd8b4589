/*
 * Pairs an optional flagged node, read as a FlaggedNode, with a key holder built as a FlaggedEvent
 * by the inherited getFieldTree helper.
 */
package app.messaging;

public final class FlaggedHolder extends GraphQlTree implements FlaggedWrapper2 {
    public FlaggedHolder(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FlaggedHolder3 getFlaggedNode() {
        return (FlaggedHolder3) getCachedNullableTree(-930538508, FlaggedNode.class, -1078752309);
    }

    @Override
    public final KeyHolderC getKeyHolder() {
        return (KeyHolderC) getFieldTree(FlaggedEvent.class, -2037657610);
    }
}
