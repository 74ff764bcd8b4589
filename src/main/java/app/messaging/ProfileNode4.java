/*
 * Read-only view of a profile node: title, subtitle and three flags come straight from typed
 * fields, the status falls back to a default, and the owner is an optional ItemListB.
 */
package app.messaging;

public final class ProfileNode4 extends BaseModel2 implements ProfileProvider {

    @Override
    public String getTitle() {
        return node.getStringField(1934047819);
    }

    @Override
    public String getSubtitle() {
        return node.getStringField(-2015564826);
    }

    @Override
    public QuicksnapSource getStatus() {
        // QuicksnapSource.DEFAULT is passed as the fallback for this field, and the cast assumes
        // whatever is stored is a QuicksnapSource.
        return (QuicksnapSource) node.getObjectField(1523404155, QuicksnapSource.DEFAULT);
    }

    @Override
    public ItemListProvider getOwner() {
        ElementNode e = node.getChildNode(-1122997398);
        return e == null ? null : new ItemListB(e);
    }

    @Override
    public boolean isVerified() {
        return node.getBooleanField(-2016929500);
    }

    @Override
    public boolean isEnabled() {
        return node.getBooleanField(1090755841);
    }

    @Override
    public boolean isHidden() {
        return node.getBooleanField(1748666628);
    }

    public ProfileNode4(ElementNode node) {
        super(node);
    }
}
