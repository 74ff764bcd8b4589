/*
 * Reads an enum value kind, which falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and an integer
 * that shares its key with ValueModel2.getValue.
 */
package app.messaging;

public final class TypedValueModel extends BaseModel2 implements TypedValueFields {
    @Override
    final public ValueKind getValueKind ( ) {
        return (ValueKind) TreeReader.getEnumValue(103118019, ValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    final public int getValue ( ) {
        return TreeReader.getIntValue(111972721);
    }

    public TypedValueModel(ElementNode node ) {
        super(node);
    }

}
