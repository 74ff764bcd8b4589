/*
 * Holds an id and a name plus a shape child from the sponsor-tree helper, wrapped as ShapeRef or
 * returned as null when absent.
 */
package app.messaging;

public final class ShapeNode extends BaseModel2 implements LinkNodeInterface {

    @Override
    public UriNodeInterface getShape() {
        ElementNode h = MessengerUtils.getSponsorTree(this);
        if (h != null) return new ShapeRef(h);
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameField(this);
    }

    public ShapeNode(ElementNode h) {
        super(h);
    }
}
