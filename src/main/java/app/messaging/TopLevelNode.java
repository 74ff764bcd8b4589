/*
 * Reads a top-level entry: an optional section list wrapped as LocationListWrapper, an optional
 * link id node, a title, an id, and a default flag with its presence check.
 */
package app.messaging;

public final class TopLevelNode extends ReactionEntry implements StoryNodeModel {
    public TopLevelNode(ElementNode node) {
        super(node);
    }

    @Override
    public ListSource4 readSections() {
        // WidgetSection.readBlock reads this key as LocationList instead.
        var sections = treeReader.getChildNode(948881689);
        return sections != null ? new LocationListWrapper(sections) : null;
    }

    @Override
    public IdHolder4 readLink() {
        var link = treeReader.getChildNode(106164915);
        return link != null ? new LinkItem2(link) : null;
    }

    @Override
    public String readTitle() {
        return treeReader.getString(1930607596);
    }

    @Override
    public boolean hasLocation() {
        // Shares its key with isDefault, just as the same pair does in FlagDetail.
        return treeReader.hasFieldValue(-1596124771);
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
