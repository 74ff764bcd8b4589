/*
 * Implements ActionHolder22 over a tree node that offers two optional menu sources, one for each
 * source interface, plus a run call and a running flag. The K source is built as MenuNode2 and the
 * L source as MenuAltNode.
 */
package app.messaging;

public final class MenuHolderNode extends GraphQLTreeNode implements ActionHolder22 {
    public MenuHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ActionSourceK getSourceK() {
        return (ActionSourceK) super.getCachedNullableTree(-982254365, MenuNode2.class, -1580986163);
    }

    @Override
    public ActionSourceL getSourceL() {
        return (ActionSourceL) super.getCachedNullableTree(-1032753587, MenuAltNode.class, 1745261925);
    }

    @Override
    public void run() {
        // The flag is read but its value is not returned.
        super.getBooleanValue(241172942);
    }

    @Override
    public boolean isRunning() {
        // Reads a different boolean key from the one run touches, so calling run does not change
        // what this method returns.
        return super.getBooleanValue(1565553213);
    }
}
