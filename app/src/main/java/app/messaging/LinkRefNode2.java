/*
 * Entry of ConnectionNode3's list whose link target is an Asset2 child read by getTreeField.
 */
package app.messaging;

public final class LinkRefNode2 extends GraphQlTree implements LinkTargetLeaf {
    public LinkRefNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final MediaItemSpec getLinkTarget() {
        return (MediaItemSpec) getTreeField(Asset2.class, -913667014);
    }
}
