/*
 * Single-child holder: getLabelHolder builds a LabelContainerNode through getCachedTreeMember and
 * returns it as LabelContainer.
 */
package app.messaging;

public final class LabelHolderNode4 extends GraphQlTree implements LabelHolder {
    public LabelHolderNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabelContainer getLabelHolder() {
        return (LabelContainer) getCachedTreeMember(LabelContainerNode.class, 575750873);
    }
}
