/*
 * Exposes only a name, delegated to the inherited readName helper for TitledContract.
 */
package app.messaging;

public final class TitledRef extends GraphQLTreeNode implements TitledContract{
    public TitledRef(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return readName();
    }
}
