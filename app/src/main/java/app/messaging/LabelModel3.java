/*
 * Reads a label string and an integer sort order from the tree; nothing here sorts by that value.
 */
package app.messaging;

public final class LabelModel3 extends BaseModel2 implements Label10 {

    @Override
    public String getLabel() {
        return tree.getStringField(-1096319662);
    }

    @Override
    public int getSortOrder() {
        return tree.getIntField(-294914069);
    }

    public LabelModel3(ElementNode node) {
        super(node);
    }
}
