/*
 * Exposes one string field of a tree node as its text.
 */
package app.messaging;

public final class TitleNode11 extends ReactionEntry implements TextHolder13 {

    @Override
    public String getText() {
        return tree.getStringField(15667866);
    }

    public TitleNode11(ElementNode treeNode) {
        super(treeNode);
    }
}
