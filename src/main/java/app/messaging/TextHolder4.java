/*
 * Reads the texts child of a node and wraps it in TextList, or returns null when the lookup gives
 * no child.
 */
package app.messaging;

public final class TextHolder4 extends BaseModel2 implements TextHolderModel {
    @Override
    public TextListModel5 getTexts() {
        ElementNode tree = this.tree.getObjectField(1024603911);
        if (tree != null) {
            return new TextList(tree);
        }
        return null;
    }

    public TextHolder4(ElementNode tree) {
        super(tree);
    }
}
