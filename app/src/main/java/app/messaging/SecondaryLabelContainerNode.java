/*
 * Mirrors LabelHolderNode4 for secondary labels: getCachedTreeMember builds a
 * SecondaryLabelHolderNode, which is returned as SecondaryLabelHolder.
 */
package app.messaging;

public final class SecondaryLabelContainerNode extends GraphQlTree implements SecondaryLabelContainer {
    public SecondaryLabelContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public SecondaryLabelHolder getSecondaryLabelHolder() {
        return (SecondaryLabelHolder) getCachedTreeMember(SecondaryLabelHolderNode.class, -1607304450);
    }
}
