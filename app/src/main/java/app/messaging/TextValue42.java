/*
 * Exposes one string value of a node, read by the inherited getStringField.
 */
package app.messaging;

public final class TextValue42 extends GraphQlTree implements TextValue4Model {
    public TextValue42(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getValue() {
        return this.getStringField();
    }
}
