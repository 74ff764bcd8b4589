/*
 * Reads two enum fields for CardSourceEnumApi, kind and status, through getCachedEnum; each call
 * passes its enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant alongside the integer argument.
 */
package app.messaging;

public final class PaymentOptionTree extends GraphQlTree implements CardSourceApi {
    public PaymentOptionTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public SourceTypeEnum getKind() {
        return (SourceTypeEnum) getCachedEnum(-1077554975, SourceTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TokenTypeEnum getStatus() {
        return (TokenTypeEnum) getCachedEnum(1217205400, TokenTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
