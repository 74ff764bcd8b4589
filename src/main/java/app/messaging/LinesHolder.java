/*
 * Wraps one required LinesRecord child obtained through the required-child helper, typed as
 * LinesContract.
 */
package app.messaging;

public final class LinesHolder extends GraphQLTreeNode implements LinesHolderContract{
    public LinesHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LinesContract getLinesBlock() {
        return (LinesContract) getRequiredChildTree(LinesRecord.class, -1379168702);
    }
}
