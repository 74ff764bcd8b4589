/*
 * Describes one action: its type and label are scalar reads, and its optional handler set is
 * wrapped in ActionSetModel, or is null when absent.
 */
package app.messaging;

public final class ActionItemModel extends BaseModel2 implements EventList {
    @Override
    final public EventKind2 getActionType ( ) {
        // Unlike the other enum getters here, this one falls back to EventKind2.DEFAULT.
        return (EventKind2) TreeReader.getEnumValue(-930847859, EventKind2.DEFAULT);
    }

    @Override
    final public String getActionLabel ( ) {
        return (String) TreeReader.getStringValue(-335969906);
    }

    @Override
    final public EventHandlers getActionSet ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(-350074615);
        return (ElementNode) rope != null?(new ActionSetModel((ElementNode) rope) ) :null;
    }

    public ActionItemModel(ElementNode node ) {
        super(node);
    }

}
