/*
 * Read-only view over a tree node exposing title, subtitle and footer strings, each read directly
 * by its own integer field key.
 */
package app.messaging;

public final class ButtonNode3 extends ReactionEntry implements ButtonLike {

    @Override
    public String getTitleText() {
        return tree.getStringField(-1725001265);
    }

    @Override
    public String getSubtitleText() {
        return tree.getStringField(1127243867);
    }

    @Override
    public String getFooterText() {
        return tree.getStringField(568479733);
    }

    public ButtonNode3(ElementNode treeNode) {
        super(treeNode);
    }
}
