/*
 * Link view. The url is read straight from a string field, while the image, description and name
 * are delegated to shared static helpers that take this wrapper.
 */
package app.messaging;

public final class LinkNode41 extends BaseModel2 implements LabeledText2 {
    @Override
    public String getUrl() {
        return node.getStringField(-1807731308);
    }

    @Override
    public TypedInfo getImage() {
        // MediaNode33 and ImageIdNode call the same helper, so all three build their image the
        // same way.
        return NodeEdgeReader.getTypedInfo(this);
    }

    @Override
    public String getDescription() {
        return CommonHelpers.getStringFieldOne(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public LinkNode41(ElementNode h) {
        super(h);
    }
}
