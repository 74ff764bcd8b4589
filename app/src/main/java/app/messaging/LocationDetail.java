/*
 * Reads one location record: start, end and value strings, an optional contact child, a status
 * enum and an id.
 */
package app.messaging;

public final class LocationDetail extends ReactionEntry implements LocationDetailType {
    public LocationDetail(ElementNode node) {
        super(node);
    }

    @Override
    public String readStart() {
        return treeReader.getString(-582517280);
    }

    @Override
    public String readEnd() {
        return treeReader.getString(1117510486);
    }

    @Override
    public String readValue() {
        return treeReader.getString(1615086568);
    }

    @Override
    public UriIdHolder readContact() {
        var contact = treeReader.getChildNode(-991716523);
        // Returns null when the contact child is absent; otherwise it wraps the child as
        // ContactNode, which carries its own uri and id.
        return contact != null ? new ContactNode(contact) : null;
    }

    @Override
    public TitleType readStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnum as the fallback, and the cast
        // assumes the stored value is a TitleType.
        return (TitleType) treeReader.getEnum(3506294, TitleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
