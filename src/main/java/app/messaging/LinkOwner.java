package app.messaging;

/**
 * Wraps a node that carries a name and an optional link. The link comes back as a new UriLink2
 * view, or as null when MessengerUtils finds no link node.
 */
public final class LinkOwner extends BaseModel2 implements PageInfoHolder {

    @Override
    public PreviewHolder getLink() {
        ElementNode elementNode = MessengerUtils.getLinkNode(this);
        if (elementNode != null) {
            return new UriLink2(elementNode);
        }
        return null;
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public LinkOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
