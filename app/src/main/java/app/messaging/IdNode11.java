/*
 * Pairs an integer position read by key with an id string from ContinuationHelper.getIdString.
 */
package app.messaging;

public final class IdNode11 extends BaseModel2 implements IdType {
    public IdNode11(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public int getPosition() {
        return modelRuntime.getIntField(-59350230);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }
}
