/*
 * Performs the same reads as PaymentOptionTree, with identical integers and enum constants, but
 * exposes them through CardSourceApi instead of CardSourceEnumApi.
 */
package app.messaging;

public final class PaymentOptionTreeB extends GraphQlTree implements CardSourceApi {
    public PaymentOptionTreeB(int index, int[] parentState) {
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
