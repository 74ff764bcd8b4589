/*
 * Entry to the element chain: this container, then ElementRootNode, then ElementListNode with its
 * holders and video.
 */
package app.messaging;

public final class ElementContainerNode extends GraphQlTree implements FilterHolderD {
    public ElementContainerNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FilterHolderC getElementRoot() {
        return (FilterHolderC) getCachedNullableTree(-1323898641, ElementRootNode.class, -914010465);
    }
}
