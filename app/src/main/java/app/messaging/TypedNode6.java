/*
 * View over a node that may hold a page or an actor, plus the node's own type name. The page and
 * the actor are each wrapped only when their lookup returns a node.
 */
package app.messaging;

public final class TypedNode6 extends BaseModel2 implements MediaList7 {
    @Override
    public ProfileId getPage() {
        // The page is read as a typed field, given a type name with the key, while the actor comes
        // from MessagingUiHelpers.getUserNode.
        ElementNode h = node.getTypedNodeField("Page", 2479791);
        if (h != null) {
            return new PageIdNode(h);
        }
        return null;
    }

    @Override
    public MediaId getActor() {
        ElementNode h = MessagingUiHelpers.getUserNode(this);
        if (h != null) {
            return new ActorIdNode(h);
        }
        return null;
    }

    @Override
    public String getTypeName() {
        return node.getTypeName();
    }

    public TypedNode6(ElementNode h) {
        super(h);
    }
}
