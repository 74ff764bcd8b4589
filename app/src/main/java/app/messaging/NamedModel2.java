/*
 * Reads the parts of a name (first, middle, last, short and full), an identifier and an enum name
 * type, each by its own key. Only getName is delegated instead of read directly.
 */
package app.messaging;

public final class NamedModel2 extends BaseModel2 implements NameFields2 {
    @Override
    final public MediaTypeValue getNameType ( ) {
        // A missing or unknown type falls back to MediaTypeValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (MediaTypeValue) TreeReader.getEnumValue(50511102, MediaTypeValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    final public String getNameFirst ( ) {
        return (String) TreeReader.getStringValue(782193775);
    }

    @Override
    final public String getNameLast ( ) {
        return (String) TreeReader.getStringValue(736925844);
    }

    @Override
    final public String getNameMiddle ( ) {
        return (String) TreeReader.getStringValue(-1793746639);
    }

    @Override
    final public String getNameShort ( ) {
        return (String) TreeReader.getStringValue(-2060497896);
    }

    @Override
    final public String getNameFull ( ) {
        return (String) TreeReader.getStringValue(1825632156);
    }

    @Override
    final public String getIdentifier ( ) {
        return (String) TreeReader.getStringValue(-1618432855);
    }

    @Override
    final public String getName ( ) {
        // The result comes from ContinuationHelper.getName on this model, not from a key read in
        // this class.
        return (String) ContinuationHelper.getName(this);
    }

    public NamedModel2(ElementNode node ) {
        super(node);
    }

}
