/*
 * Top of the target chain: callers go getLinkHolder, getLinkProvider, getLink, getPages,
 * null-checking each link because any may be missing.
 */
package app.messaging;

public final class TargetGroupsWrapper extends BaseModel2 implements LinkOwner3 {
    @Override
    public final LinkHolder13 getLinkHolder() {
        ElementNode childNodeById = model.getChildNodeById(1026442562);
        return childNodeById != null ? new TargetGroupWrapper(childNodeById) : null;
    }

    public TargetGroupsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
