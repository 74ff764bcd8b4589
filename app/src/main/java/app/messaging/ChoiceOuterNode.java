/*
 * ChoiceSection view that wraps a ChoiceWrapperNode; ChoiceParentNode reaches it as its root tree.
 */
package app.messaging;

public final class ChoiceOuterNode extends GraphQlTree implements ChoiceSection {
    public ChoiceOuterNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ChoiceGroup getChoiceOuter() {
        return (ChoiceGroup) getCachedNullableTree(1091464861, ChoiceWrapperNode.class, -1696558646);
    }
}
