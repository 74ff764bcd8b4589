/*
 * Offers two optional children: a list of links wrapped as a LinkListNode6 and a single link
 * wrapped as a LinkNodeAlt. Each getter returns null independently when its own field has no node.
 */
package app.messaging;

public final class AltHolderNode2 extends BaseModel2 implements AltHolderType {
    public AltHolderNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public LinkListType getAltLinks() {
        ElementNode nodeField = modelRuntime.getNodeField(-158932679);
        if (nodeField != null) {
            return new LinkListNode6(nodeField);
        }
        return null;
    }

    @Override
    public ActionHolderAlt getAltLink() {
        ElementNode nodeField = modelRuntime.getNodeField(-1764426667);
        if (nodeField != null) {
            return new LinkNodeAlt(nodeField);
        }
        return null;
    }
}
