/*
 * Groups a boolean actionable flag with three optional children, each found by its own key and
 * wrapped as ActionNode14, ShareNode5 or SaveNode. Every child accessor builds a new wrapper per
 * call and returns null for an absent child, so the three can be present or missing independently
 * of one another and of the flag.
 */
package app.messaging;

public final class ActionNodeSet extends BaseModel2 implements ActionNodeSetApi {
    @Override // app.messaging.ActionNodeSetApi
    public boolean isActionable() {
        return ModelRuntime.getBooleanField(-2143630922);
    }

    @Override // app.messaging.ActionNodeSetApi
    public ActionNode14Api getActionNode() {
        ElementNode node = ModelRuntime.getNodeField(-1998221310);
        if (node != null) {
            return new ActionNode14(node);
        }
        return null;
    }

    @Override // app.messaging.ActionNodeSetApi
    public ShareNode5Api getShareNode() {
        ElementNode node = ModelRuntime.getNodeField(-1815128087);
        if (node != null) {
            return new ShareNode5(node);
        }
        return null;
    }

    @Override // app.messaging.ActionNodeSetApi
    public SaveNodeApi getSaveNode() {
        ElementNode node = ModelRuntime.getNodeField(-424480887);
        if (node != null) {
            return new SaveNode(node);
        }
        return null;
    }

    public ActionNodeSet(ElementNode rawData) {
        super(rawData);
    }
}
