/*
 * Entry point of the choice chain: reads the root tree as a ChoiceOuterNode, typed as
 * ChoiceSection.
 */
package app.messaging;

public final class ChoiceParentNode extends GraphQlTree implements ChoiceResponse {
    public ChoiceParentNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ChoiceSection getChoiceParent() {
        return (ChoiceSection) getRootTree(ChoiceOuterNode.class, 1977165627);
    }
}
