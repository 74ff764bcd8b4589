/*
 * Pairs a helper-derived tag label with a string value, read by the same key that
 * ValueNode2.getValue uses.
 */
package app.messaging;

public final class ValueLabelNode extends BaseModel2 implements ValueLabelNodeModel {
    @Override
    public String getTagLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    @Override
    public String getValue() {
        return tree.getStringField(111972721);
    }

    public ValueLabelNode(ElementNode tree) {
        super(tree);
    }
}
