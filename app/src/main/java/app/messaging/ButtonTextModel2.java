/*
 * Wraps a tree node as a TitleTextInterface2 whose text comes from
 * EntrypointRendererHelper.readText.
 */
package app.messaging;

public final class ButtonTextModel2 extends ReactionEntry implements TitleTextInterface2 {
    @Override
    public String getText() {
        return EntrypointRendererHelper.readText(this);
    }

    public ButtonTextModel2(ElementNode treeNode) {
        super(treeNode);
    }
}
