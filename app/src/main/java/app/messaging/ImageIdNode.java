/*
 * Pairs an id from ContinuationHelper with typed info from NodeEdgeReader, the same image helper
 * that LinkNode41 and MediaNode33 call.
 */
package app.messaging;

public final class ImageIdNode extends BaseModel2 implements IdAndHolder2 {
    @Override
    public TypedInfo getIdHolder2() {
        return NodeEdgeReader.getTypedInfo(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public ImageIdNode(ElementNode h) {
        super(h);
    }
}
