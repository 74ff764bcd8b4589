/*
 * Reads a single primary flag from a node through the base class's boolean lookup.
 */
package app.messaging;

public final class PrimaryFlagNode extends GraphQLTreeNode implements CountFlag3 {
    public PrimaryFlagNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isPrimary() {
        return getBooleanValue(-2016929500);
    }
}
