/*
 * Reads a value's text and its integer; getValue uses the same key as TypedValueModel.getValue.
 */
package app.messaging;

public final class ValueModel2 extends BaseModel2 implements ValueFields2 {
    @Override
    final public String getValueText ( ) {
        return (String) TreeReader.getStringValue(3076014);
    }

    @Override
    final public int getValue ( ) {
        return TreeReader.getIntValue(111972721);
    }

    public ValueModel2(ElementNode node ) {
        super(node);
    }

}
