/*
 * Exposes two optional child payloads of an action-object node, each found by type name and id and
 * given its own view; null comes back when that child is absent.
 */
package app.messaging;

public final class ActionObjectWrapper extends BaseModel2 implements ActionObjectProvider {
    @Override
    public final TypedListLike getComposerBannerBottomPills() {
        // A new wrapper is built on every call and nothing is cached.
        ElementNode childNode = model.getChildNodeByName("XFBOpaliteActionObjectComposerBannerBottomPillsPayload", -916130534);
        return childNode != null ? new TypedListNode(childNode) : null;
    }

    @Override
    public final ThumbnailProvider2 getContextualTopPill() {
        ElementNode childNodeByName = model.getChildNodeByName("XFBOpaliteActionObjectContextualTopPillPayload", 619631136);
        return childNodeByName != null ? new TypedHolder(childNodeByName) : null;
    }

    public ActionObjectWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
