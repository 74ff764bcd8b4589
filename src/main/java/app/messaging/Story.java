/*
 * MessageInterface view: the actor child comes from ModelAccessors.getChildNode and is wrapped as
 * AuthorHolder2 when it is not null.
 */
package app.messaging;

public final class Story extends BaseModel implements MessageInterface {
    @Override
    public ContentInterface getActor() {
        ElementNode actualNode = ModelAccessors.getChildNode(this);
        if (actualNode != null) {
            return new AuthorHolder2(actualNode);
        }
        return null;
    }

    public Story(ElementNode node) {
        super(node);
    }
}
