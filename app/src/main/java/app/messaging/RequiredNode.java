/*
 * Reports one boolean field of the tree node as the visible flag of VisibilityHolder2.
 */
package app.messaging;

public final class RequiredNode extends GraphQlTree implements VisibilityHolder2 {

    public RequiredNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(-1465743621);
    }
}
