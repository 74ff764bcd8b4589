/*
 * Exposes one string field of the wrapped node as its text.
 */
package app.messaging;

public final class TitleNode13 extends ReactionEntry implements TextHolderQ {
    @Override
    public String getTextM() {
        return this.treeReader.getString(540470734);
    }

    public TitleNode13(ElementNode node) {
        super(node);
    }
}
