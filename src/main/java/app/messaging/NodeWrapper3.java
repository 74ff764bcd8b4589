/*
 * Wraps the child from BaseModel2.getNodeChild as an ImageAssetAlt, returning null when that
 * helper gives no child.
 */
package app.messaging;

public final class NodeWrapper3 extends BaseModel2 implements NodeWrapperLike {
    @Override
    public ImageAssetAltLike getNode() {
        ElementNode nodeChild = BaseModel2.getNodeChild(this);
        if (nodeChild != null) {
            return new ImageAssetAlt(nodeChild);
        }
        return null;
    }

    public NodeWrapper3(ElementNode elementNode) {
        super(elementNode);
    }
}
