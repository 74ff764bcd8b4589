/*
 * URI link view returned by ActorNode.getActorUri. It holds an optional UriNode under a keyed
 * field and an id taken through ModelHelper.
 */
package app.messaging;

public final class OptionalUriNode extends BaseModel2 implements UriLinkInfo {
    @Override
    public UriInfo getUriNode() {
        ElementNode node = delegate.getNode(1782764648);
        return node != null ? new UriNode(node) : null;
    }

    @Override
    public String getId() {
        return ModelHelper.getId(this);
    }

    public OptionalUriNode(ElementNode node) {
        super(node);
    }
}
