/*
 * Named item whose id and name are read through ContinuationHelper and whose optional link node
 * comes from MessengerUtils.getSponsorTree, wrapped as a UriNode10 or null.
 */
package app.messaging;

public final class NamedNode4 extends BaseModel2 implements NamedProvider {

    @Override
    public ContentProvider3 getLink() {
        ElementNode e = MessengerUtils.getSponsorTree(this);
        return e == null ? null : new UriNode10(e);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NamedNode4(ElementNode node) {
        super(node);
    }
}
