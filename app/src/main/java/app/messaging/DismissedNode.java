/*
 * Reports one boolean field of the tree node as the active flag of ActiveHolder.
 */
package app.messaging;

public final class DismissedNode extends GraphQlTree implements ActiveHolder {

    public DismissedNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(84130706);
    }
}
