/*
 * Repeats CardTree's getMethodA and getMethodB with identical arguments, exposed through
 * CredentialVariantApi and without a product child, so both classes hand out the same
 * PaymentMethodTree and PaymentMethodTreeB types.
 */
package app.messaging;

public final class CardTreeB extends GraphQlTree implements CredentialVariantApi {
    public CardTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public CardCredentialApi getMethodA() {
        return (CardCredentialApi) getCachedNullableConcreteReinterpret(-1490122356, -1088816925, PaymentMethodTree.class, 82331987);
    }

    @Override
    public ExternalCardCredentialApi getMethodB() {
        return (ExternalCardCredentialApi) getCachedNullableConcreteReinterpret(1688367260, -1784778764, PaymentMethodTreeB.class, 670424845);
    }
}
