/*
 * Link in the action chain: ActionTargetsWrapper leads here, and the preview child is wrapped as
 * an ActionObjectPayloadWrapper, or null when missing.
 */
package app.messaging;

public final class ActionTargetWrapper extends BaseModel2 implements PreviewProvider {
    @Override
    public final ActionPayloadProvider getPreview() {
        ElementNode childNodeById = model.getChildNodeById(1408686440);
        return childNodeById != null ? new ActionObjectPayloadWrapper(childNodeById) : null;
    }

    public ActionTargetWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
