/*
 * Reads four plain string fields by field id from the inherited tree.
 */
package app.messaging;

public final class StringFieldsNode2 extends BaseModel2 implements StringFieldsParent {
    @Override
    public String getKey() {
        return tree.getStringField(-851367677);
    }

    @Override
    public String getValue() {
        // LinkStringsNode reads this id as its description and reads the hint id as its footer, so
        // those values are shared between the two views.
        return tree.getStringField(-1937323901);
    }

    @Override
    public String getCaption() {
        return tree.getStringField(188528006);
    }

    @Override
    public String getHint() {
        return tree.getStringField(-1698851154);
    }

    public StringFieldsNode2(ElementNode node) {
        super(node);
    }
}
