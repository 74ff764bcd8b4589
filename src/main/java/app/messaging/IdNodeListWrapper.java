/*
 * Wraps the child from ElementNode.getThirdChild as an IdNodeListHolder, the same position
 * MediaHolder17 holds in the media chain; null when absent.
 */
package app.messaging;

public final class IdNodeListWrapper
extends BaseModel2
implements IdNodeListWrapperInterface {
    @Override
    public IdNodeListHolderInterface getIdNodeListWrapper() {
        ElementNode child = ElementNode.getThirdChild(this);
        if (child == null) {
            return null;
        }
        return new IdNodeListHolder(child);
    }

    public IdNodeListWrapper(ElementNode tree) {
        super(tree);
    }
}
