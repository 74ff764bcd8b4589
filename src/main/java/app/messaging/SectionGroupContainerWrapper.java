/*
 * Looks up one fixed-key child of the node and wraps it as SectionGroupWrapper, returning null
 * when that child is absent.
 */
package app.messaging;

public final class SectionGroupContainerWrapper extends BaseModel2 implements SectionGroupContainer {
    public SectionGroupContainerWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public SectionGroup2 getChild() {
        ElementNode child = this.node.getChildNode(709088547);
        if (child == null) {
            return null;
        }
        return new SectionGroupWrapper(child);
    }
}
