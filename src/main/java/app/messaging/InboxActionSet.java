/*
 * Groups the actions of one inbox item: a primary action, an optional secondary caption, an
 * optional icon list and a label, each read from its own key of the node.
 */
package app.messaging;

public final class InboxActionSet extends BaseModel2 implements ItemActions {
    @Override
    public DelegateTarget getPrimaryAction() {
        return new TimespanHolder(MessagingHelpers2.getNonNullChild(this.treeReader, -1526263371));
    }

    @Override
    public CaptionSource2 getSecondaryAction() {
        ElementNode node = this.treeReader.getNode(-880131551);
        return node != null ? new SuggestionText(node) : null;
    }

    @Override
    public TagList8 getState() {
        ElementNode node = this.treeReader.getNode(-1989066690);
        return node != null ? new SuggestionIconList(node) : null;
    }

    @Override
    public String getLabel() {
        return this.treeReader.getString(715682469);
    }

    @Override
    public void refresh() {
        this.treeReader.getBoolean(2057852070);
    }

    public InboxActionSet(ElementNode treeReader) {
        super(treeReader);
    }
}
