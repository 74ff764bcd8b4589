/*
 * MessageInterface view: the actor child comes from ContinuationHelper.readChildNode and is wrapped as
 * AuthorHolder2 when it is not null.
 */
package app.messaging;

public final class Story extends BaseModel implements MessageInterface {
    @Override
    public ContentInterface getActor() {
        ElementNode actualNode = ContinuationHelper.readChildNode(this);
        if (actualNode != null) {
            return new AuthorHolder2(actualNode);
        }
        return null;
    }

    public Story(ElementNode node) {
        super(node);
    }
}
