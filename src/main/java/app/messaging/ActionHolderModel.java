/*
 * Offers one optional child: the action-item node is wrapped in ActionItemListModel, or null is
 * returned when it is missing.
 */
package app.messaging;

public final class ActionHolderModel extends BaseModel2 implements EventListHolderProvider {
    @Override
    final public EventListHolder getActionItem ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(478093780);
        return (ElementNode) rope != null?(new ActionItemListModel((ElementNode) rope) ) :null;
    }

    public ActionHolderModel(ElementNode node ) {
        super(node);
    }

}
