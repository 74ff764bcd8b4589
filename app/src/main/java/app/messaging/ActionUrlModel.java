/*
 * Wraps a tree node as a BodyInterface whose content comes from
 * EntrypointRendererHelper.readContent.
 */
package app.messaging;

public final class ActionUrlModel extends ReactionEntry implements BodyInterface {
    @Override
    public String getContent() {
        return EntrypointRendererHelper.readContent(this);
    }

    public ActionUrlModel(ElementNode treeNode) {
        super(treeNode);
    }
}
