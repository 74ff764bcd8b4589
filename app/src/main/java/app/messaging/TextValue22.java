/*
 * Exposes a single string value of a node, read by the inherited getStringField.
 */
package app.messaging;

public final class TextValue22 extends GraphQlTree implements TextValue2Model {
    public TextValue22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getValue() {
        return this.getStringField();
    }
}
