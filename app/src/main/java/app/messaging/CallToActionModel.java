/*
 * Wraps a tree node as a TextInterface whose text is read by EntrypointRendererHelper.readText.
 */
package app.messaging;

public final class CallToActionModel extends ReactionEntry implements TextInterface {
    @Override
    public String getText() {
        return EntrypointRendererHelper.readText(this);
    }

    public CallToActionModel(ElementNode treeNode) {
        super(treeNode);
    }
}
