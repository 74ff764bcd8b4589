/*
 * Reads a single visibility flag from a node through the base class's boolean lookup.
 */
package app.messaging;

public final class VisibilityNode4 extends GraphQLTreeNode implements VisibilityBase {
    public VisibilityNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(-82842882);
    }
}
