/*
 * Reads two enum fields, type and unit. Each falls back to its enum's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE when missing or unknown.
 */
package app.messaging;

public final class RangeModel2 extends BaseModel2 implements RangeFields {
    @Override
    final public RangeType getRangeType ( ) {
        return (RangeType) TreeReader.getEnumValue(212855852, RangeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    final public RangeUnit getRangeUnit ( ) {
        return (RangeUnit) TreeReader.getEnumValue(-1573834968, RangeUnit.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public RangeModel2(ElementNode node ) {
        super(node);
    }

}
