/*
 * Exposes an item's optional detail list, its kind enum, its label string and its id, each read on
 * demand from treeReader.
 */
package app.messaging;

public final class ItemNode2 extends ReactionEntry implements ItemNodeType {
    public ItemNode2(ElementNode node) {
        super(node);
    }

    @Override
    public ListSource readDetailList() {
        var detailList = treeReader.getChildNode(-354432263);
        // Returns null when the detail-list child is absent, so callers of readDetailList must
        // check before iterating.
        return detailList != null ? new SectionDetailList(detailList) : null;
    }

    @Override
    public TitleType readKind() {
        return (TitleType) treeReader.getEnum(1523404155, TitleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String readLabel() {
        return treeReader.getString(1076998827);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
