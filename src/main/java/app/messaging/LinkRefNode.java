/*
 * Wraps the link child as an EnumValueNode under the LinkInfoRefType interface, returning null
 * when modelRuntime has no node for that key.
 */
package app.messaging;

public final class LinkRefNode extends BaseModel2 implements LinkRefType {
    public LinkRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public LinkInfoRefType getLink() {
        ElementNode nodeField = modelRuntime.getNodeField(-428739358);
        if (nodeField != null) {
            return new EnumValueNode(nodeField);
        }
        return null;
    }
}
