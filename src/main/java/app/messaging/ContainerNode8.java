/*
 * Groups three optional children of one backing element, each under its own key: a KindNode4 style
 * kind, a LabelNode14 label and a UserNode3 user reference. The name comes from
 * BooleanStringHelper rather than from a field read here.
 */
package app.messaging;

public final class ContainerNode8 extends BaseModel2 implements LinkGroupBase {
    /**
     * Each child getter returns null on its own, so any mix of kind, label and user may be
     * missing.
     */
    @Override // app.messaging.LinkGroupBase
    public StyledBase getKindNode() {
        ElementNode node = element.getNode(-1051645780);
        if (node != null) {
            return new KindNode4(node);
        }
        return null;
    }

    @Override // app.messaging.LinkGroupBase
    public NamedLinkBase getLabelNode() {
        ElementNode node = element.getNode(1568505326);
        if (node != null) {
            return new LabelNode14(node);
        }
        return null;
    }

    @Override // app.messaging.LinkGroupBase
    public LinkRefBase getUserNode() {
        ElementNode node = element.getNode(1885402929);
        if (node != null) {
            return new UserNode3(node);
        }
        return null;
    }

    @Override // app.messaging.LinkGroupBase
    public String getName() {
        return BooleanStringHelper.getNameValue(this);
    }

    public ContainerNode8(ElementNode backingRecord) {
        super(backingRecord);
    }
}
