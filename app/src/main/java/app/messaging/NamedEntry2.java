/*
 * Exposes only a name, delegated to the inherited readName helper for NamedContract.
 */
package app.messaging;

public final class NamedEntry2 extends GraphQLTreeNode implements NamedContract{
    public NamedEntry2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return readName();
    }
}
