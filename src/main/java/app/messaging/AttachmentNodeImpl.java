/*
 * A link attachment view with three optional children. The generic media child is found by type
 * name plus field id. The link preview and the sized style node are found by shared helpers.
 */
package app.messaging;

public final class AttachmentNodeImpl extends BaseModel2 implements AttachmentParent {
    @Override
    public PhotoHolder5 getGenericMedia() {
        // Each child getter returns null when its lookup finds nothing, so any combination of the
        // three may be absent.
        ElementNode node = tree.getNamedNode("GenericAttachmentMedia", 1756296650);
        if (node != null) {
            return new PhotoHolderNode2(node);
        }
        return null;
    }

    @Override
    public LinkWrapperParent getLinkPreview() {
        ElementNode node = NodeEdgeReader.getPreview(this);
        if (node != null) {
            return new LinkWrapperNode3(node);
        }
        return null;
    }

    @Override
    public SizedPhoto2 getStyle() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new PhotoSizeNode(node);
        }
        return null;
    }

    public AttachmentNodeImpl(ElementNode node) {
        super(node);
    }
}
