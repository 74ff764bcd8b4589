/*
 * Starts the chain IdNodeContainer, IdNodeWrapper, IdNodeListWrapper, IdNodeListHolder,
 * IdNodeList3, taking its child from ContinuationHelper.getChildElement; every step may return
 * null.
 */
package app.messaging;

public final class IdNodeContainer
extends BaseModel2
implements IdNodeContainerInterface {
    @Override
    public IdNodeWrapperInterface getIdNodeContainer() {
        ElementNode child = ContinuationHelper.getChildElement(this);
        if (child == null) {
            return null;
        }
        return new IdNodeWrapper(child);
    }

    public IdNodeContainer(ElementNode tree) {
        super(tree);
    }
}
