/*
 * Second link of the target chain, handing its child to TargetNodeListsWrapper or returning null
 * when that child is absent.
 */
package app.messaging;

public final class TargetGroupWrapper extends BaseModel2 implements LinkHolder13 {
    @Override
    public final LinkProvider2 getLinkProvider() {
        ElementNode childNodeById = model.getChildNodeById(1226297707);
        return childNodeById != null ? new TargetNodeListsWrapper(childNodeById) : null;
    }

    public TargetGroupWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
