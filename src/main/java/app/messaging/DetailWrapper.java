/*
 * Same as DetailNode3 under another interface: the header is always a new DetailNodeB over
 * getNodeOf's result, never null.
 */
package app.messaging;

public final class DetailWrapper extends BaseModel2 implements HeaderSourceProvider {

    @Override
    public ArchiveNode getHeader() {
        ElementNode e = MessagingHelpers2.getNodeOf(node, 731434814);
        return new DetailNodeB(e);
    }

    public DetailWrapper(ElementNode node) {
        super(node);
    }
}
