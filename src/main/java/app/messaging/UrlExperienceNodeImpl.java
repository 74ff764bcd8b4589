/*
 * Pairs a URL child, found by the shared media helper, with an optional MediaItemListNode
 * experience read by field id.
 */
package app.messaging;

public final class UrlExperienceNodeImpl extends BaseModel2 implements UrlExperienceParent {
    @Override
    public UrlLeaf getUrl() {
        // Uses the same media lookup as the sized-media holders, but wraps the node as a URI-only
        // leaf.
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new UrlLeafNode(node);
        }
        return null;
    }

    @Override
    public MediaItemListParent getExperience() {
        ElementNode nodeField = tree.getNodeField(109770997);
        if (nodeField != null) {
            return new MediaItemListNode(nodeField);
        }
        return null;
    }

    public UrlExperienceNodeImpl(ElementNode node) {
        super(node);
    }
}
