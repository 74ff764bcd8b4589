/*
 * Wraps the child from ElementNode.getSecondChild as an IdNodeListWrapper, the second step of the
 * chain ending in IdNodeList3; null when absent.
 */
package app.messaging;

public final class IdNodeWrapper
extends BaseModel2
implements IdNodeWrapperInterface {
    @Override
    public IdNodeListWrapperInterface getIdNodeWrapper() {
        ElementNode child = ElementNode.getSecondChild(this);
        if (child == null) {
            return null;
        }
        return new IdNodeListWrapper(child);
    }

    public IdNodeWrapper(ElementNode tree) {
        super(tree);
    }
}
