/*
 * Models a named link with an id, a name and an optional URI target; the id and name are read
 * through ContinuationHelper.
 */
package app.messaging;

final public class LinkNode5 extends BaseModel2 implements NamedLinkNode4 {
    @Override
    public UriHolder5 getUriTarget() {
        ElementNode node = MessengerUtils.getUriNode(this);
        // MessengerUtils finds the URI child, and when it finds none the getter returns null.
        if (node != null) {
            return new UriTarget(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public LinkNode5(ElementNode elementNode) {
        super(elementNode);
    }
}
