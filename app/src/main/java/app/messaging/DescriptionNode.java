/*
 * Single-field node whose status label comes from the inherited readStatusLabel helper, with no
 * key passed here.
 */
package app.messaging;

public final class DescriptionNode extends GraphQLTreeNode implements StatusLabel2 {
    public DescriptionNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getStatusLabel() {
        return readStatusLabel();
    }
}
