/*
 * Exposes an id and a name read from the wrapped tree, plus a child from
 * MessengerUtils.getSponsorTree wrapped as UriHolder21, or null when that child is absent.
 */
package app.messaging;

public final class IdNamedNode2
extends BaseModel2
implements IdNamedNodeInterface {
    @Override
    public UriHolderInterface getIdNodeUri() {
        ElementNode child = MessengerUtils.getSponsorTree(this);
        if (child == null) {
            return null;
        }
        return new UriHolder21(child);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public IdNamedNode2(ElementNode tree) {
        super(tree);
    }
}
