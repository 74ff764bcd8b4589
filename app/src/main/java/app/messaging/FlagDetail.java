/*
 * Reads an entry with an optional id child, a title, an id and two booleans, each boolean paired
 * with a hasFieldValue check on the same key.
 */
package app.messaging;

public final class FlagDetail extends ReactionEntry implements FlagDetailType {
    public FlagDetail(ElementNode node) {
        super(node);
    }

    @Override
    public IdHolder3 readNode() {
        var node = treeReader.getChildNode(106164915);
        return node != null ? new FlagId(node) : null;
    }

    @Override
    public String readTitle() {
        return treeReader.getString(1930607596);
    }

    @Override
    public boolean hasDisplay() {
        // hasDisplay shares its key with isActive, and hasLocation shares one with isDefault; read
        // the has-check together with the boolean to know whether a value is present.
        return treeReader.hasFieldValue(-242891973);
    }

    @Override
    public boolean hasLocation() {
        return treeReader.hasFieldValue(-1596124771);
    }

    @Override
    public boolean isActive() {
        return treeReader.getBoolean(-242891973);
    }

    @Override
    public boolean isDefault() {
        return treeReader.getBoolean(-1596124771);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
