/*
 * Entry to the action chain: the single child becomes an ActionTargetWrapper, from which callers
 * walk down to the preview payload, or null when it is absent.
 */
package app.messaging;

public final class ActionTargetsWrapper extends BaseModel2 implements PreviewHolder3 {
    @Override
    public final PreviewProvider getPreviewProvider() {
        ElementNode childNodeById = model.getChildNodeById(-180049677);
        return childNodeById != null ? new ActionTargetWrapper(childNodeById) : null;
    }

    public ActionTargetsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
