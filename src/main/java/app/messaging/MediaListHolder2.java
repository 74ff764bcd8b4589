/*
 * Always returns a MediaListNode, because the node from MessagingHelpers2.getNonNullChild is
 * wrapped with no null check.
 */
package app.messaging;

public final class MediaListHolder2 extends BaseModel2 implements StatusProvider3 {
    @Override
    public MediaCollection getStatus() {
        ElementNode node = MessagingHelpers2.getNonNullChild(ModelRuntime, 80218325);
        return new MediaListNode(node);
    }

    public MediaListHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
