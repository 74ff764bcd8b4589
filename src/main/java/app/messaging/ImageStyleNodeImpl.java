/*
 * A style entry with a style type string and an optional image info child wrapped as
 * VideoSizeNode2, both read by field id.
 */
package app.messaging;

public final class ImageStyleNodeImpl extends BaseModel2 implements ImageStyleParent {
    @Override
    public String getStyleType() {
        return tree.getStringField(-737588055);
    }

    @Override
    public SizedVideo2 getImageInfo() {
        // Returns null when the field has no node.
        ElementNode nodeField = tree.getNodeField(991812383);
        if (nodeField != null) {
            return new VideoSizeNode2(nodeField);
        }
        return null;
    }

    public ImageStyleNodeImpl(ElementNode node) {
        super(node);
    }
}
