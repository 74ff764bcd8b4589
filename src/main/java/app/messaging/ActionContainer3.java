/*
 * Returns the action-list child as an ActionListModel2, or null when that node is absent, and
 * allocates a new wrapper per call.
 */
package app.messaging;

public final class ActionContainer3 extends BaseModel2 implements MediaContainer2 {
    @Override
    public final IconListHolder getActionList() {
        ElementNode node = modelRuntime.getNode(25667638);
        if (node != null) {
            return new ActionListModel2(node);
        }
        return null;
    }

    public ActionContainer3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
