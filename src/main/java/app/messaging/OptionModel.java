/*
 * Reads an option's id, label and type as plain fields, each by its own key.
 */
package app.messaging;

public final class OptionModel extends BaseModel2 implements OptionFields {
    @Override
    final public String getOptionId ( ) {
        return (String) TreeReader.getStringValue(1381589052);
    }

    @Override
    final public OptionType getOptionType ( ) {
        // A missing or unrecognised enum value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (OptionType) TreeReader.getEnumValue(562535963, OptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    final public String getOptionLabel ( ) {
        return (String) TreeReader.getStringValue(-1815906495);
    }

    public OptionModel(ElementNode node ) {
        super(node);
    }

}
