/*
 * Wraps the child under a fixed key as an ActionContainerNode, with no null check before wrapping.
 */
package app.messaging;

public final class CallGuestRef extends BaseModel2 implements AudioHolderType {
    @Override
    public AudioNode2 getAudioNode() {
        return new ActionContainerNode(MessagingHelpers2.getNonNullChild(this.tree, 576158275));
    }

    public CallGuestRef(ElementNode elementNode) {
        super(elementNode);
    }
}
