/*
 * Wraps a tree element as a PhotoNode. getPhoto returns null when MessengerUtils.getMediaTree
 * finds no element, otherwise a new UriLeaf2, and getId delegates to ContinuationHelper.
 */
package app.messaging;

public final class NodeRef extends BaseModel2
    implements PhotoNode {

    @Override
    public MediaUriNode getPhoto() {
        ElementNode element = MessengerUtils.getMediaTree(this);
        return element != null ? new UriLeaf2(element) : null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.stringIdOf(this);
    }

    public NodeRef(ElementNode element) {
        super(element);
    }
}
