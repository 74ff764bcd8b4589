/*
 * Pairs a name read through ContinuationHelper.readName with an optional UriNode18 child located
 * by MessengerUtils.getSponsorTree. That child is null when the helper finds nothing.
 */
package app.messaging;

public final class UriNameNode extends BaseModel2 implements NamedHolder4 {
    @Override
    public NamedRef4 getNamedItem() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new UriNode18(sponsorTree);
        }
        return null;
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public UriNameNode(ElementNode elementNode) {
        super(elementNode);
    }
}
