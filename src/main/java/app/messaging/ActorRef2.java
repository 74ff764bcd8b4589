/*
 * PreviewInterface view that wraps the actor child as UserRef3, returning null when the node has
 * none.
 */
package app.messaging;

public final class ActorRef2 extends BaseModel implements PreviewInterface {
    @Override
    public AuthorNodeInterface getActor() {
        ElementNode actualNode = this.modelRuntime.getChildNode(92645877);
        if (actualNode != null) {
            return new UserRef3(actualNode);
        }
        return null;
    }

    public ActorRef2(ElementNode node) {
        super(node);
    }
}
