/*
 * Reads two optional child nodes from modelRuntime, wrapping one as an ImageMetaNode photo and the
 * other as a NodeRefListNode gallery. Each getter returns null when its own child is absent.
 */
package app.messaging;

public final class MediaContainerNode extends BaseModel2 implements Pair3 {
    public MediaContainerNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public Info2 getFirst() {
        ElementNode nodeField = modelRuntime.getNodeField(-635013918);
        if (nodeField != null) {
            return new ImageMetaNode(nodeField);
        }
        return null;
    }

    @Override
    public StatusList2 getSecond() {
        ElementNode nodeField = modelRuntime.getNodeField(680209454);
        if (nodeField != null) {
            return new NodeRefListNode(nodeField);
        }
        return null;
    }
}
