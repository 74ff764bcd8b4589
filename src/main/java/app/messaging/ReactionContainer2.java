/*
 * Returns the action child as a ReactionListModel3, or null when the node is absent, with a new
 * wrapper on every call.
 */
package app.messaging;

public final class ReactionContainer2 extends BaseModel2 implements ActionHolder15 {
    @Override
    public final ListHolder42 getAction() {
        ElementNode node = modelRuntime.getNode(-401008135);
        if (node != null) {
            return new ReactionListModel3(node);
        }
        return null;
    }

    public ReactionContainer2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
