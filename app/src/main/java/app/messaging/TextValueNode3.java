/*
 * Exposes a single string field of the wrapped node as its text value.
 */
package app.messaging;

public final class TextValueNode3 extends ReactionEntry implements TextValueSpec {
    @Override
    public String getText() {
        return this.treeReader.getString(1565793390);
    }

    public TextValueNode3(ElementNode node) {
        super(node);
    }
}
