/*
 * Finds its child through ContinuationHelper.getWrappedTree and wraps it as a CollectionModel, or
 * returns null when nothing is found.
 */
package app.messaging;

public final class NextModel extends BaseModel2 implements NextRef {

    @Override
    public CollectionRef getNext() {
        ElementNode node = ContinuationHelper.getWrappedTree(this);
        CollectionRef result = null;
        if (node != null) {
            result = new CollectionModel(node);
        }
        return result;
    }

    public NextModel(ElementNode node) {
        super(node);
    }
}
