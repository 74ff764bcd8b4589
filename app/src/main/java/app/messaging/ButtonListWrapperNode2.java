/*
 * Reaches its ButtonListHolderNode through getRequiredTree, passing only the node class and one
 * int, and from there the button list.
 */
package app.messaging;

public final class ButtonListWrapperNode2 extends GraphQlTree implements ButtonListWrapperType {
    public ButtonListWrapperNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ButtonListHolderType getButtonListHolder() {
        return (ButtonListHolderType) getRequiredTree(ButtonListHolderNode.class, 56137734);
    }
}
