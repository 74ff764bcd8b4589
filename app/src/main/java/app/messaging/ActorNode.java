/*
 * Read-only view of an actor record over an ElementNode. Name, title and subtitle come straight
 * from string fields, and the type is read with an unset constant as the fallback.
 */
package app.messaging;

public final class ActorNode extends BaseModel2 implements ActorInfo {
    @Override
    public String getActorName() {
        return delegate.getString(-582517280);
    }

    @Override
    public String getActorTitle() {
        return delegate.getString(1117510486);
    }

    @Override
    public String getActorSubtitle() {
        return delegate.getString(1615086568);
    }

    @Override
    public UriLinkInfo getActorUri() {
        ElementNode node = delegate.getNode(-991716523);
        // When the node is absent this returns null, not an empty wrapper, so callers must
        // null-check before reading the URI.
        return node != null ? new OptionalUriNode(node) : null;
    }

    @Override
    public ActorType getActorType() {
        return (ActorType) delegate.getEnum(3506294, ActorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return ModelHelper.getId(this);
    }

    public ActorNode(ElementNode node) {
        super(node);
    }
}
