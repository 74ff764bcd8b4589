/*
 * Holds one entry of ItemList9: an optional target reference plus two ints and two flags, each
 * read by a helper on every call. getTargetSummary returns null when the object is absent.
 * TargetSummaryItem makes the same five reads but wraps its target as a SourceLinkHolder.
 */
package app.messaging;

public final class ItemEntry3 extends BaseModel2 implements ItemEntrySource {
    @Override
    public TargetRefSource getTargetSummary() {
        ElementNode node = CommonHelpers.getObjectFieldOne(this);
        if (node != null) {
            return new TargetRef(node);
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

    public ItemEntry3(ElementNode node) {
        super(node);
    }
}
