/*
 * Models a named profile: the name comes from ContinuationHelper, and the optional thumbnail
 * child, found by MessengerUtils, is wrapped as UriNode6 or null.
 */
package app.messaging;

public final class ActorNode2 extends BaseModel2 implements NamedProfile {
    @Override
    public ThumbnailHolder7 getProfileInfo() {
        ElementNode node = MessengerUtils.getUriNode(this);
        if (node != null) {
            return new UriNode6(node);
        }
        return null;
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public ActorNode2(ElementNode elementNode) {
        super(elementNode);
    }
}
