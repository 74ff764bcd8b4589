/*
 * Combines an id, a name, a graph field holder derived from the peer cast to GraphQlTree, and a
 * child from MessagingUiHelpers.getUserNode wrapped as ActionEntryList. The child getter returns
 * null when getUserNode finds nothing.
 */
package app.messaging;

public final class ProfileNode16
extends BaseModel2
implements NamedEntityType {
    @Override
    public NamedImage getProfileEntries() {
        ElementNode child = MessagingUiHelpers.getUserNode(this);
        if (child == null) {
            return null;
        }
        return new ActionEntryList(child);
    }

    @Override
    public GraphFieldHolderP getProfileType() {
        return NodeAccessHelpers.getGraphFieldHolder((GraphQlTree)this.peer);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public ProfileNode16(ElementNode tree) {
        super(tree);
    }
}
