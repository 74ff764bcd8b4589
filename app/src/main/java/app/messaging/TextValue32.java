/*
 * Exposes one string value of a node, through the inherited getStringField.
 */
package app.messaging;

public final class TextValue32 extends GraphQlTree implements TextValue3Model {
    public TextValue32(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getValue() {
        return this.getStringField();
    }
}
