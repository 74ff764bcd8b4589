/*
 * Reads a child with getTreeOfType, naming TimelineAppCollection, and wraps a non-null result in a
 * CollectionWrapper; otherwise it returns null.
 */
package app.messaging;

public final class CollectionHolder3 extends BaseModel2 implements InfoRefA {
    @Override
    public CollectionSource getCollection() {
        ElementNode h = ModelRuntime.getTreeOfType("TimelineAppCollection", 1643884272);
        if (h != null) {
            return new CollectionWrapper(h);
        }
        return null;
    }

    public CollectionHolder3(ElementNode h) {
        super(h);
    }
}
