/*
 * Wraps a tree node as a TitleTextInterface and returns the text that
 * EntrypointRendererHelper.readText reads from it.
 */
package app.messaging;

public final class ButtonLabelModel extends ReactionEntry implements TitleTextInterface {
    @Override
    public String getText() {
        return EntrypointRendererHelper.readText(this);
    }

    public ButtonLabelModel(ElementNode treeNode) {
        super(treeNode);
    }
}
