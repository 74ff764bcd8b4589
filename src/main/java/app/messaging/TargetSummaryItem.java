/*
 * Holds one entry of TextItemList: an optional source link, two ints and two flags, each read by a
 * helper on every call. getTargetSummary wraps the object as a SourceLinkHolder and returns null
 * when it is absent. Apart from that wrapper type, the reads match ItemEntry3.
 */
package app.messaging;

public final class TargetSummaryItem extends BaseModel2 implements TargetSummarySource {
    @Override
    public SourceLinkSource getTargetSummary() {
        ElementNode node = CommonHelpers.getObjectFieldOne(this);
        if (node != null) {
            return new SourceLinkHolder(node);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return CommonHelpers.getIntFieldTwo(this);
    }

    @Override
    public final boolean isSelectable() {
        return MessagingHelpers2.readSelectableFlag(this);
    }

    @Override
    public final boolean isExpanded() {
        return MessagingHelpers2.readExpandedFlag(this);
    }

    @Override
    public final int getLength() {
        return CommonHelpers.getIntFieldOne(this);
    }

    public TargetSummaryItem(ElementNode node) {
        super(node);
    }
}
