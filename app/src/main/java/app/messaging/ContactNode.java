/*
 * Pairs an id from ContinuationHelper.readId with an optional UriNode5 child, which is returned as
 * null when the keyed child is missing.
 */
package app.messaging;

public final class ContactNode extends ReactionEntry implements UriIdHolder {
    public ContactNode(ElementNode node) {
        super(node);
    }

    @Override
    public UriHolder2 getUri() {
        var uriNode = treeReader.getChildNode(1782764648);
        return uriNode != null ? new UriNode5(uriNode) : null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
