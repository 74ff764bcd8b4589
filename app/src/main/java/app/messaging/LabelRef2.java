/*
 * Exposes only a name, delegated to the inherited readName helper for LabelContract.
 */
package app.messaging;

public final class LabelRef2 extends GraphQLTreeNode implements LabelContract{
    public LabelRef2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return readName();
    }
}
