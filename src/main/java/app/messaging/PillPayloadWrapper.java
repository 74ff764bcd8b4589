/*
 * Holds the pill text from MessengerUtils.getDisplayName and an optional icon-list child, wrapped
 * as PillIconListWrapper or null when absent.
 */
package app.messaging;

public final class PillPayloadWrapper extends BaseModel2 implements ConcreteNode {
    @Override
    public final ItemListModel7 getIconList() {
        ElementNode childNodeById = model.getChildNodeById(-1249474914);
        return childNodeById != null ? new PillIconListWrapper(childNodeById) : null;
    }

    @Override
    public final String getPillText() {
        return MessengerUtils.getDisplayName(this);
    }

    public PillPayloadWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
